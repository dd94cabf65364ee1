/*
 * Shows one IMAP folder, chosen by the "sb" intent extra, as a paged list of mail summaries, at
 * most ten messages per page, highest message number first. Each network step runs on its own
 * thread. The thread opens a fresh IMAP session from the account settings in Path, fills list or
 * list1, and posts a numbered code to handler, which updates the XListView on the main thread. The
 * start and end fields carry the inclusive message-number window from one load to the next: isPass
 * picks the newest page, and downLoading steps one page back. isResh and isupResh keep a second
 * pull from starting while one runs. The first load also leaves its folder idling, so added or
 * removed mail triggers a full reload. Marking a message read or deleting it works by its sequence
 * number, in a separate session.
 */
package e_mail;

import Adapter.ShouJianXiangAdapter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.imap.IMAPMessage;
import com.sun.mail.imap.IMAPStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.FolderClosedException;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.event.MessageCountEvent;
import javax.mail.event.MessageCountListener;
import javax.mail.internet.MimeMessage;

import pulltorefresh.widget.XListView;

import utils.MyProgressDialog;

public class ShouJianXiang extends AppCompatActivity {
    /**
     * ButterKnife.inject in onCreate fills these four fields. They are null before that call and
     * after the injector's reset.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.SJ_mXListView)
    XListView mXListView;

    /**
     * Folder name from the "sb" extra. It is the IMAP folder each session opens, and it is also
     * passed to the adapter and the detail screen. Only "INBOX" and "Sent" set a title.
     */
    private String mailStyle = "";


    /**
     * Request code and permissions asked for together on API 23+. Only read access is checked
     * before asking, and only the first grant result is checked in the answer.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    Folder outfolder = null;
    /**
     * Folder opened by getImapEmail and left open while idling; destoryF closes it. ShuaXin and
     * delOrReadMessage open their own local folders instead of this one.
     */
    Folder folder = null;
    /**
     * The same folder cast to IMAPFolder for idle(). It is kept so that destoryF can close it too.
     */
    IMAPFolder f = null;
    /**
     * Inclusive, 1-based message-number window for the next fetch. When both are 1, isPass treats
     * the fetch as the newest page. After a page loads they hold the range just fetched, e.g. 16
     * and 25 for a folder of 25 messages.
     */
    private int start = 1;
    // 邮件序号的开始位置和结束位置
    private int end = 1;
    /**
     * Message count of the folder most recently opened. Compared with list.size() to decide
     * whether load-more stays enabled.
     */
    int total = 0;//总共的记录数：
    /**
     * Rows shown by the adapter, highest message number first. getEmailData fills it on the loader
     * thread before posting code 1. A refresh clears it, and each load-more page is appended at
     * its end.
     */
    List<emailBean> list = new ArrayList<emailBean>();
    private ShouJianXiangAdapter mAdapter = null;
    /**
     * Failure codes seen since the current load began. getImapEmail and ShuaXin reset it to 0, so
     * only the first failure of a load shows a toast.
     */
    int num1 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shoujianxiang_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Must run after ButterKnife.inject because it touches the injected title and button. It ends
     * by starting the permission check, and that check starts the first load.
     */
    private void init() {
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        mailStyle = getIntent().getStringExtra("sb");

        if (mailStyle.equals("INBOX")){
            tvMainTitle.setText("收件箱");
        }else if (mailStyle.equals("Sent")){
            tvMainTitle.setText("发件箱");
        }
        chechVersion();

    }

    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 1、 这个是第一次去访问邮箱
     */
    private void getImapEmail() {
        // Reset before the thread starts, so a failure in this load gets its own toast. The
        // progress dialog stays up until handler calls cancelPD.
        num1 = 0;
        progressDialog = new MyProgressDialog(ShouJianXiang.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String user = Path.get_mailUser();
                String password = Path.get_mailPwd();
                Log.e("warn", Path.get_mailUser());
                // System.getProperties returns the process-wide properties object. These puts
                // therefore change it for the whole app and for every later Session, and every
                // loader rewrites the same keys.
                Properties prop = System.getProperties();
                prop.put("mail.store.protocol", "imap");             /* 协议 */
                prop.put("mail.imap.host", Path.get_mailService());  /* 服务器 */
                prop.put("mail.imap.port", Path.get_mailHost());  /* 端口 */
                prop.put("mail.imap.starttls.enable", "true");
                Session instance = Session.getInstance(prop);
                IMAPStore store = null;
                try {
                    store = (IMAPStore) instance.getStore("imap");
                    store.connect(user, password);
                    // Assigned to the field, not a local, so destoryF can reach it and the count
                    // listener stays attached while this thread idles.
                    folder = store.getFolder(mailStyle);
                    folder.open(Folder.READ_WRITE);
                    total = folder.getMessageCount();
                    // With start and end at 1, isPass fails only for an empty folder. Otherwise it
                    // sets the newest page: total 25 gives messages 16 to 25, and total 7 gives 1
                    // to 7.
                    if (isPass(total)) {//开始下载邮件
                        Log.e("warn", start + ":" + end);
                        javax.mail.Message in_mess[] = folder.getMessages(start, end);
                        Log.e("warn", "未读邮件数：" + folder.getUnreadMessageCount());
                        if (in_mess != null && in_mess.length > 0) {
                            Log.e("warn", in_mess.length + "in_mess.length");
                            // Fills list and posts code 1 before idling, so the rows show even
                            // though this thread then blocks in idle.
                            getEmailData(in_mess);
                            //监听邮件的增减
                            folder.addMessageCountListener(new EmailChangeCount());
                            // IMAPFolder.idle blocks this thread until the idle ends, and during
                            // it the listener above receives message-count changes. Once it
                            // returns or throws, finally closes the store.
                            try {
                                if (folder instanceof IMAPFolder) {
                                    f = (IMAPFolder) folder;
                                    f.idle();
                                }
                            } catch (FolderClosedException ee) {//文件夹已关闭
                                Message msg = Message.obtain();
                                msg.what = 0;
                                handler.sendMessage(msg);
                            } catch (MessagingException e) {
                                Message msg = Message.obtain();
                                msg.what = 0;
                                handler.sendMessage(msg);
                            }
                        } else {
                            //如果为空,说明没有邮箱的记录
                            Message msg = Message.obtain();
                            msg.what = 3;
                            handler.sendMessage(msg);
                        }
                    } else {
                        //如if (isPass(total)){}条件不成立，意味着没有邮件
                        Message msg = Message.obtain();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }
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
                    // Runs on every path, including after idle returns. close skips a store that
                    // is no longer connected.
                    close(store);
                }
            }
        }.start();
    }

    /**
     * Both callbacks run off the main thread and post the same code 1001. Any added or removed
     * message therefore leads handler to call resetAndRefresh, which reloads from the newest page.
     */
    private class EmailChangeCount implements MessageCountListener {
        @Override
        public void messagesAdded(MessageCountEvent messageCountEvent) {
            //收到邮件发送通知
            Message msg = Message.obtain();
            msg.what = 1001;
            handler.sendMessage(msg);
        }

        @Override
        public void messagesRemoved(MessageCountEvent messageCountEvent) {
            //删除邮件时发送通知
            Message msg = Message.obtain();
            msg.what = 1001;
            handler.sendMessage(msg);
        }
    }

    /**
     * Row index of the last list click. startIntent subtracts one from it before indexing list.
     */
    private int pos = 0;
    /**
     * Codes: 0 failure, 1 first page in list, 2 page held in list1, 3 nothing to show, 1001 folder
     * changed, 1002 marked read, 10 mark-read failed, 1010 deleted, 20 delete failed. Every code
     * first dismisses the progress dialog and, through init1, ends any refresh or load-more in
     * progress, so the next pull can start; a single-message failure (arg1 1) does not.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int num = msg.what;
            cancelPD();
            //完成主界面更新,拿到数据
            if (msg.arg1 != 1) {
                init1();
            }
            if (num == 1) {
                // Only the first code 1 creates the adapter and wires the list. The adapter gets
                // dialogControl, which routes row delete requests to DelDialog. Any later code 1
                // just passes the current list to the adapter.
                if (mAdapter == null) {
                    mAdapter = new ShouJianXiangAdapter(ShouJianXiang.this, list, dialogControl, mailStyle);
                    mXListView.setAdapter(mAdapter);
                    mXListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    mXListView.setPullRefreshEnable(true);
                    mXListView.setPullLoadEnable(true);
                    mXListView.setAutoLoadEnable(false);
                    mXListView.setXListViewListener(new MyListener());
                    mXListView.setRefreshTime(getTime());
                } else {
                    mAdapter.updateListView(list);
                }
                // Load-more stays on while fewer rows than messages are shown. For example, 10
                // rows of 25 keeps it on, and 25 of 25 turns it off.
                if (list.size() < total) {
                    mXListView.setPullLoadEnable(true);
                } else {
                    mXListView.setPullLoadEnable(false);
                }
            } else if (num == 2) {
                // list1 already holds one page, highest number first, so appending it puts the
                // older page after the rows already shown. Code 2 comes only from ShuaXin, which
                // runs after code 1 has created mAdapter.
                if (list1.size() > 0) {
                    for (int i = 0; i < list1.size(); i++) {
                        list.add(list1.get(i));
                    }
                    mAdapter.updateListView(list);
                }
                Log.e("warn", list1.size() + ":" + list.size() + "长度");
                if (list.size() < total) {
                    mXListView.setPullLoadEnable(true);
                } else {
                    mXListView.setPullLoadEnable(false);
                }
            } else if (num == 3) {
                Toast.makeText(ShouJianXiang.this, "暂无数据", Toast.LENGTH_SHORT).show();
            } else if (num == 1001) {
                Log.e("warn", "1001-----1001");//监听邮箱的变化
                // init1 has already cleared both flags at the top of this method. That lets the
                // guard in resetAndRefresh pass even if a pull was under way.
                resetAndRefresh();
            } else if (num == 1002) {
                resetAndRefresh();
            } else if (num == 10) {//设置已读状态失败！
                Log.e("warn", "置为已读失败");
            } else if (num == 1010) {
                Log.e("warn", "删除成功");
            } else if (num == 20) {
                Toast.makeText(ShouJianXiang.this, "删除失败", Toast.LENGTH_SHORT).show();
            } else {
                num1++;//获取失败的次数，只在第一次失败时提示
                if (num1 == 1) {
                    Toast.makeText(ShouJianXiang.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * 监听邮件的变化，如果邮箱有新的邮件发送了，
     * 就重置邮件序号的开始位置和结束位置，再重新查询邮箱。
     */
    private void resetAndRefresh() {
        // Same steps as MyListener.onRefresh. Resetting start and end to 1 makes the next isPass
        // pick the newest page again, and setting isResh sends ShuaXin into its refresh branch.
        if (!isResh && !isupResh) {
            if (list != null) {
                list.clear();
                if (mAdapter != null) {
                    mAdapter.updateListView(list);
                }
            }
            start = 1;
            end = 1;
            list1.clear();
            isResh = true;
            ShuaXin();
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            pos = position;
            startIntent();
        }
    }

    /**
     * Formats the current time with pattern MM-dd HH:mm in the China locale, for the list's
     * last-refresh label.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * 这里是list的长度，有可能是变化的，需要考虑
     */
    private void startIntent() {
        // The clicked position is reduced by one before indexing list, so row 1 opens list index
        // 0. For unread mail, the method also sends the "邮件" broadcast and marks the message read
        // on the server. The 1002 reply then reloads the list from the newest page.
        if (list.get(pos - 1).getRead().equals("未读")) {
            Intent intent111 = new Intent(ShouJianXiang.this, emailDetail.class);
            intent111.putExtra("info", list.get(pos - 1));
            intent111.putExtra("sb", mailStyle);
            startActivityForResult(intent111, 0);
            Intent fanhui = new Intent();
            fanhui.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
            fanhui.putExtra("index", "邮件");
            sendBroadcast(fanhui);
            // Uses the IMAP sequence number stored when the row was loaded. The detail screen is
            // started before this call, so it receives the row as it was, still unread.
            delOrReadMessage(list.get(pos - 1).getMessageNum(), "已读");
        } else {
            Intent intent111 = new Intent(ShouJianXiang.this, emailDetail.class);
            intent111.putExtra("info", list.get(pos - 1));
            intent111.putExtra("sb", mailStyle);
            startActivityForResult(intent111, 0);
        }

    }


    /**
     * Returns false when end already exceeds total. Otherwise it sets end to total and start to
     * nine below it, or to 1. From the reset state (end 1), false means an empty folder: total 0
     * fails, total 25 gives 16–25, and total 7 gives 1–7. It writes the shared start and end
     * fields from a loader thread.
     */
    private boolean isPass(int total) {
        boolean pass = true;
        if (end > total) {//结束位置大于邮箱总共的记录数,则为false
            pass = false;
        } else {
            end = total;
            if (end - 10 <= 0) {
                start = 1;
            } else {
                start = end - 9;
            }
            Log.e("warn", start + ":" + end + ":" + total + "M");
        }
        return pass;
    }

    /**
     * Moves the window one page toward older messages, or returns false once end is within the
     * first ten. From 16–25 it gives 6–15, then 1–5. From 1–5, end minus 10 is negative, so it
     * returns false and ShuaXin posts code 3.
     */
    private boolean downLoading(int total) {

        boolean pass = true;
        if ((end - 10) <= 0) {//小于一页，则加载完了！
            pass = false;
        } else {
            //开始结束位置，往前推
            end = (end - 10);
            //如果开始位置不足10，则从第一封开始
            if (start - 10 <= 0) {
                start = 1;
            } else {
                start = (start - 10);
            }
        }
        return pass;
    }

    /**
     * Closing runs on a new thread because it talks to the server and onDestroy runs on the main
     * thread. close(true) also expunges any messages flagged deleted. Any error is dropped.
     */
    private void destoryF() {
        new Thread() {
            @Override
            public void run() {
                try {
                    if ((folder != null) && (folder.isOpen())) {
                        folder.close(true);
                        folder = null;
                    }
                    if (f != null) {
                        f.close(true);
                        f = null;
                    }
                } catch (Exception e) {
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destoryF();
    }

    /**
     * Builds one emailBean per message and inserts each at index 0. The ascending batch from
     * getMessages therefore ends up highest number first in list. A failure on one message posts
     * code 0 and the loop moves on. Code 1 is posted after the loop in every case.
     */
    private void getEmailData(javax.mail.Message[] in_mess) {
        // 显示收件箱或发件箱里邮件的概要信息,包括发件人,收件人,邮件主题,邮件状态等
        for (int i = 0; i < in_mess.length; i++) {
            try {
                Log.e("warn", "412");
                // The cast to MimeMessage happens inside the try, so a message of another type
                // only posts code 0 for that message.
                mailReceive pmm = new mailReceive((MimeMessage) in_mess[i]);
                Log.e("warn", "414");
                Flags flags = in_mess[i].getFlags();
                Log.e("warn", "418");
                String read = "";
                // The SEEN flag becomes the string 已读 or 未读. startIntent later compares against
                // that exact string.
                if (flags.contains(Flags.Flag.SEEN)) {
                    System.out.println("这是一封已读邮件");
                    read = "已读";
                } else {
                    System.out.println("未读邮件");
                    read = "未读";
                }
                StringBuffer content;
                pmm.getMailContent();
                boolean fj = pmm.isContainAttach1(in_mess[i]);
                emailBean email = new emailBean();
                String to = getTO(in_mess[i]);
                Log.e("warn", to + "to");
                email.setFrom(pmm.getFrom1());
                email.setAddress(pmm.getFromAddress());
                email.setSubject(pmm.getSubject());
                email.setSentDate(pmm.getSentDate1());
                email.setRead(read);
                email.setMessageNum(in_mess[i].getMessageNumber());
                email.setFj(fj);
                email.setTo(to);
                email.setCc(pmm.getCc());
                content = new StringBuffer();
                // 获取邮件文本内容信息
                if (in_mess[i].getContentType().startsWith("text/plain")) {
                    mailReceive.getMailTextContent(in_mess[i], content, true);
                } else {
                    mailReceive.getMailTextContent(in_mess[i], content, false);
                }
                String s = content.toString();
                s = getContent(s);
                email.setContetn(s);//获取文本的文字
                list.add(0, email);
            } catch (Exception e) {
                Message msg = Message.obtain();
                msg.what = 0;
                handler.sendMessage(msg);
            }
        }
        //完成主界面更新,拿到数据
        Message msg = Message.obtain();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    //如果有<p>和</p>,把它去掉.否则直接正常
    private String getContent(String s) {
        if (s.contains("<p>") && s.contains("</p>")) {
            int p = s.indexOf("<p>");//html标签的位置
            int p_ = s.indexOf("</p>");//前后多出3
            return s.substring(p + 3, p_);
        } else {
            return s;
        }
    }

    private String getTO(javax.mail.Message in_mess) {
        String to = "";
        try {
            to = "";
            Address adress[] = in_mess.getRecipients(javax.mail.Message.RecipientType.TO);
            if (adress != null && adress.length > 0) {
                String str = adress[0].toString();
                int index = str.indexOf("<");
                //去掉 <,>
                to = str.substring(index + 1, str.length()).replaceAll(">", "").replaceAll("<", "");
            }
        } catch (Exception e) {
        }
        return to;
    }

    /**
     * Callback handed to the adapter. A row's delete control reports its position, which DelDialog
     * uses directly as a list index.
     */
    private ShouJianXiangAdapter.viewControl dialogControl = new ShouJianXiangAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View v, int position) {
            DelDialog(position);
        }
    };
    /**
     * One flag per pull kind, never both set at once: the main thread sets one when a pull starts,
     * and ShuaXin's thread reads them to choose the refresh or load-more branch. init1 clears them
     * when handler receives a result.
     */
    private boolean isResh = false;
    private boolean isupResh = false;


    /**
     * 下拉刷新和上拉翻页
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // 监听下拉刷新
            if (!isResh && !isupResh) {
                if (list != null) {
                    list.clear();
                    if (mAdapter != null) {
                        mAdapter.updateListView(list);
                    }
                }
                start = 1;
                end = 1;
                list1.clear();
                isResh = true;
                ShuaXin();
            }
        }

        @Override
        public void onLoadMore() {//上拉加载更多
            // Leaves list, start and end as they are, so downLoading steps back from the last page
            // fetched. Only list1 is emptied, to hold the new page.
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<emailBean>();
                }
                isupResh = true;
                list1.clear();
                ShuaXin();
            }
        }
    }

    /**
     * Shared by every loader. Each new dialog replaces the reference, and cancelPD dismisses
     * whichever one is current.
     */
    private MyProgressDialog progressDialog;

    /**
     * 2、 前台界面的刷新或者翻页，都要访问这个方法去继续拿出邮箱的信息
     */
    private void ShuaXin() {
        // No dialog is created while the activity is finishing, for example when a folder-change
        // code arrives as it closes.
        if (!this.isFinishing()) {
            progressDialog = new MyProgressDialog(ShouJianXiang.this, false, "");
        }
        num1 = 0;
        new Thread() {
            @Override
            public void run() {
                super.run();
                String user = Path.get_mailUser();
                String password = Path.get_mailPwd();
                Properties prop = System.getProperties();
                prop.put("mail.store.protocol", "imap");             /* 协议 */
                prop.put("mail.imap.host", Path.get_mailService());  /* 服务器 */
                prop.put("mail.imap.port", Path.get_mailHost());  /* 端口 */
                prop.put("mail.imap.starttls.enable", "true");
                Session session = Session.getInstance(prop);
                IMAPStore store = null;
                try {
                    store = (IMAPStore) session.getStore("imap");
                    store.connect(user, password);
                    // A local folder that shadows the field, so this session never touches the
                    // idling folder. It is closed explicitly after a successful fetch.
                    Folder folder = store.getFolder(mailStyle);
                    folder.open(Folder.READ_WRITE);
                    total = folder.getMessageCount();
                    // If neither flag is set, the current start and end are used unchanged.
                    if (isResh) {
                        Log.e("warn", start + ":" + end + ":" + total + "K");
                        if (!isPass(total)) {//如果没有邮件,就不继续往下执行了
                            Message msg = Message.obtain();
                            msg.what = 3;
                            handler.sendMessage(msg);
                            return;
                        }
                    } else if (isupResh) {
                        if (!downLoading(total)) {//如果没有更多邮件,就不继续往下执行了
                            Message msg = Message.obtain();
                            msg.what = 3;
                            handler.sendMessage(msg);
                            return;
                        }
                    }
                    javax.mail.Message in_mess[] = folder.getMessages(start, end);
                    if (in_mess != null && in_mess.length > 0) {
                        for (int i = 0; i < in_mess.length; i++) {
                            // A failure on one message posts code 0 with arg1 1, and the loop
                            // continues. The pull flags stay set until code 2 arrives.
                            try {
                                mailReceive pmm = new mailReceive((MimeMessage) in_mess[i]);
                                try {
                                    Log.e("warn", "Message " + i + " sentdate: "
                                            + pmm.getSentDate() + ":" + in_mess.length);
                                    Flags flags = in_mess[i].getFlags();
                                    String read = "";
                                    if (flags.contains(Flags.Flag.SEEN)) {
                                        System.out.println("这是一封已读邮件");
                                        read = "已读";
                                    } else {
                                        System.out.println("未读邮件");
                                        read = "未读";
                                    }
                                    pmm.getMailContent();
                                    boolean fj = pmm.isContainAttach1(in_mess[i]);
                                    emailBean email = new emailBean();
                                    String to = getTO(in_mess[i]);
                                    Log.e("warn", to + "to");
                                    email.setFrom(pmm.getFrom1());
                                    email.setAddress(pmm.getFromAddress());
                                    email.setSubject(pmm.getSubject());
                                    email.setSentDate(pmm.getSentDate());
                                    email.setRead(read);
                                    email.setMessageNum(in_mess[i].getMessageNumber());
                                    email.setFj(fj);
                                    email.setTo(to);
                                    email.setCc(pmm.getCc());
                                    // 获取邮件文本内容信息
                                    pmm.getMailTextContent(in_mess[i]);
                                    String s = pmm.getTextContent();
                                    email.setContetn(s);//获取文本的文字
                                    // Inserting at index 0 leaves list1 highest number first,
                                    // ready to be appended after list.
                                    list1.add(0, email);
                                } catch (Exception e) {
                                    Message msg = Message.obtain();
                                    msg.what = 0;
                                    msg.arg1 = 1;
                                    handler.sendMessage(msg);
                                }
                            } catch (Exception e) {
                                Message msg = Message.obtain();
                                msg.what = 0;
                                msg.arg1 = 1;
                                handler.sendMessage(msg);
                            }
                        }
                        // Folder and store are closed before code 2 is posted. The close in
                        // finally then finds the store disconnected and skips it.
                        if ((folder != null) && (folder.isOpen())) {
                            folder.close(true);
                        }
                        if (store != null) {
                            store.close();
                        }
                        //完成主界面更新,拿到数据
                        Message msg = Message.obtain();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    } else {
                        //没有邮件
                        Message msg = Message.obtain();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }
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
                    close(store);
                }
            }
        }.start();

    }

    /**
     * Stops whichever pull indicator is active and clears its flag. Returns "new" or "load" for
     * the pull it ended, "load" if both were set, and "" if neither was.
     */
    private String init1() {
        String s = "";
        if (this.isResh) {
            mXListView.stopRefresh();
            isResh = false;
            s = "new";
        }

        if (this.isupResh) {
            mXListView.stopLoadMore();
            isupResh = false;
            s = "load";
        }
        cancelPD();
        return s;
    }

    /**
     * Nulling the reference makes a second call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Page buffer for ShuaXin. A loader thread fills it, code 2 copies it into list, and it is
     * cleared before each pull.
     */
    private List<emailBean> list1 = new ArrayList<emailBean>();

    /**
     * Sets SEEN for 已读 or DELETED for 删除 on the message; any other string changes nothing. A
     * failure, including the cast to IMAPMessage, posts the matching failure code through
     * setHandle.
     */
    private void setReadState(javax.mail.Message messages, String s) {
        try {
            IMAPMessage msg = (IMAPMessage) messages;
            if (s.equals("已读")) {
                msg.setFlag(Flags.Flag.SEEN, true);
            } else if (s.equals("删除")) {
                msg.setFlag(Flags.Flag.DELETED, true);
            }
        } catch (Exception e) {
            setHandle(s);
        }
    }


    /**
     * Opens its own session, fetches the message by sequence number from mailStyle, and opens
     * Trash for either action. Delete copies the message to Trash, flags it deleted, and lets
     * folder.close(true) expunge it from the source folder; read only sets SEEN. A dialog is shown
     * only for delete. Success posts 1010 or 1002.
     */
    private void delOrReadMessage(final int messageNumber, final String str) {
        if (str.equals("删除")) {
            progressDialog = new MyProgressDialog(ShouJianXiang.this, false, "");
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                String user = Path.get_mailUser();
                String password = Path.get_mailPwd();
                Properties prop = System.getProperties();
                prop.put("mail.store.protocol", "imap");             /* 协议 */
                prop.put("mail.imap.host", Path.get_mailService());  /* 服务器 */
                prop.put("mail.imap.port", Path.get_mailHost());  /* 端口 */
                prop.put("mail.imap.starttls.enable", "true");
                Session instance = Session.getInstance(prop);
                Store store = null;
                try {
                    store = instance.getStore("imap");
                    store.connect(user, password);
                    Folder folder = store.getFolder(mailStyle);
                    folder.open(Folder.READ_WRITE);
                    //获取要操作的邮件
                    javax.mail.Message message = folder.getMessage(messageNumber);//用邮件的序号去查询
                    Folder dfolder = store.getFolder("Trash");//获取垃圾箱的对象
                    dfolder.open(Folder.READ_WRITE);
                    if (str.equals("删除")) {//如果删除,则将邮件复制到垃圾箱
                        javax.mail.Message[] msgs = new javax.mail.Message[]{message};
                        // The copy must come first: once the source folder is closed with expunge,
                        // the flagged message is gone from it.
                        folder.copyMessages(msgs, dfolder);//从当前邮箱复制到垃圾箱,
                        setReadState(message, "删除");
                    } else if (str.equals("已读")) {
                        setReadState(message, "已读");
                    }
                    if ((folder != null) && (folder.isOpen())) {
                        folder.close(true);
                    }
                    if ((dfolder != null) && (dfolder.isOpen())) {
                        dfolder.close(true);
                    }
                    if (store != null) {
                        store.close();
                    }
                    if (str.equals("删除")) {
                        Message msg = Message.obtain();
                        msg.what = 1010;
                        handler.sendMessage(msg);
                    } else if (str.equals("已读")) {
                        Message msg = Message.obtain();
                        msg.what = 1002;
                        handler.sendMessage(msg);
                    }
                } catch (NoSuchProviderException e) {
                    setHandle(str);
                } catch (MessagingException e) {
                    setHandle(str);
                } catch (Exception e) {
                    setHandle(str);
                } finally {
                    close(store);
                }
            }
        }.start();
    }

    /**
     * Maps the action string to its failure code: 20 for delete and 10 for read. Any other string
     * posts nothing.
     */
    private void setHandle(String str) {
        if (str.equals("删除")) {//如果删除失败
            Message msg = Message.obtain();
            msg.what = 20;
            handler.sendMessage(msg);
        } else if (str.equals("已读")) {//如果已读没有设置到
            Message msg = Message.obtain();
            msg.what = 10;
            handler.sendMessage(msg);
        }
    }


    /**
     * Deletion starts only from the positive button. The message number is read from list at click
     * time, so position must still index a row then.
     */
    private void DelDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除么?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delOrReadMessage(list.get(position).getMessageNum(), "删除");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void chechVersion() {
        // Runtime permissions exist from API 23 on. There, loading waits for
        // onRequestPermissionsResult unless read access is already granted. Below 23, loading
        // starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            int i = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (i != PackageManager.PERMISSION_GRANTED) {
                //没有读取存储权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                //有权限则进行下一步操作;
                getImapEmail();
            }
        } else {
            getImapEmail();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, read access, decides the outcome. A denial shows a toast and no
        // load starts.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getImapEmail();
        } else {
            Toast.makeText(this, "您拒绝了该权限，无法使用邮箱", Toast.LENGTH_SHORT).show();
        }
    }

    /** Closes the store if it is connected, leaving a failure to close unreported. */
    private static void close(Store store) {
        // Skipping a disconnected store lets this run after paths that already closed the store
        // themselves, as ShuaXin and delOrReadMessage do on success.
        if (store != null && store.isConnected()) {
            try {
                store.close();
            } catch (MessagingException e) {
            }
        }
    }
}
