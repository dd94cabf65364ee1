/*
 * Shows one received message from the emailBean in the info extra and routes to the reply,
 * attachment-list and forward screens. Reply starts Email_replyMail directly. The attachment and
 * forward buttons both call openFiles. On a worker thread it reconnects to the IMAP folder named
 * by the sb extra and collects attachment names and sizes; when forwarding, it also saves inline
 * images that the body references into the cache dir. It then posts to the main thread to start
 * the target screen with those lists.
 */
package e_mail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.wyp.oa.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeUtility;

import bean.Path;

/**
 * 邮件详情：主题、发件人、收件人、时间和正文；右上角回复 (Email_replyMail)；带附件时点“附件”
 * 从邮箱取出附件名和大小，打开附件列表 (MailFileLB)；转发时同样取出附件（正文引用的图片存到本地）后打开转发 (ZhuanFaMail)。
 */
public class emailDetail extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emaildetail_layout);
        // info is used right away below, so callers must always pass it; sb names the IMAP folder
        // that openFiles opens later.
        final emailBean info = (emailBean) getIntent().getSerializableExtra("info");
        final String mailStyle = getIntent().getStringExtra("sb");
        ((TextView) findViewById(R.id.tv_Maintitle)).setText("邮件详情");
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.EmailXQ_Subject)).setText(info.getSubject());
        ((TextView) findViewById(R.id.EmailXQ_From)).setText("发件人:" + info.getFrom() + "<" + info.getAddress() + ">");
        ((TextView) findViewById(R.id.EmailXQ_To)).setText("收件人:" + info.getTo());
        ((TextView) findViewById(R.id.EmailXQ_Date)).setText("时间:" + info.getSentDate());
        ((TextView) findViewById(R.id.EmailXQ_Content)).setText(Html.fromHtml(info.getContetn() == null ? "" : info.getContetn()));
        // The attachment button is shown and wired up only when the bean says the message has
        // attachments.
        if (info.isFj()) {
            TextView file = (TextView) findViewById(R.id.EmailXQ_File);
            file.setText("附件");
            file.setVisibility(View.VISIBLE);
            file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFiles(info, mailStyle, MailFileLB.class);
                }
            });
        }
        TextView reply = (TextView) findViewById(R.id.btn_add_HuaXiao);
        reply.setText("回复");
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(emailDetail.this, Email_replyMail.class);
                // The folder goes under the same mailStyle key that openFiles uses, and html
                // carries the original body to the reply screen.
                intent.putExtra("sb", "回复");
                intent.putExtra("mailStyle", mailStyle);
                intent.putExtra("to", info.getAddress());
                intent.putExtra("info", info);
                intent.putExtra("html", info.getContetn());
                startActivity(intent);
            }
        });
        findViewById(R.id.EmailXQ_ZhuanFa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFiles(info, mailStyle, ZhuanFaMail.class);
            }
        });
    }

    /**
     * screen picks both the target Activity and how parts are split. For ZhuanFaMail, a named part
     * whose Content-ID the body references as cid: is saved as an image; every other named part is
     * listed as an attachment.
     */
    private void openFiles(final emailBean info, final String mailStyle, final Class<?> screen) {
        new Thread() {
            @Override
            public void run() {
                final ArrayList<String> names = new ArrayList<>();
                final ArrayList<Integer> sizes = new ArrayList<>();
                final ArrayList<String> urls = new ArrayList<>();
                final ArrayList<String> cids = new ArrayList<>();
                String html = info.getContetn() == null ? "" : info.getContetn();
                Properties prop = new Properties();
                prop.put("mail.store.protocol", "imap");
                prop.put("mail.imap.host", Path.get_mailService());
                prop.put("mail.imap.port", Path.get_mailHost());
                Store store = null;
                Folder folder = null;
                try {
                    store = Session.getInstance(prop).getStore("imap");
                    store.connect(Path.get_mailUser(), Path.get_mailPwd());
                    folder = store.getFolder(mailStyle);
                    folder.open(Folder.READ_ONLY);
                    // getMessage takes the folder's 1-based message number, so the stored number
                    // must still point at the same message.
                    Object content = folder.getMessage(info.getMessageNum()).getContent();
                    if (content instanceof Multipart) {
                        Multipart mp = (Multipart) content;
                        for (int i = 0; i < mp.getCount(); i++) {
                            Part part = mp.getBodyPart(i);
                            String[] cid = part.getHeader("Content-ID");
                            // Example: a Content-ID of <img1@x> loses its angle brackets and is
                            // matched against cid:img1@x in the HTML; only the first Content-ID
                            // header counts.
                            if (screen == ZhuanFaMail.class && part.getFileName() != null && cid != null
                                    && html.contains("cid:" + cid[0].replaceAll("[<>]", ""))) {
                                // Only the last segment of the decoded name is kept, so the image
                                // always lands directly in the cache dir.
                                File image = new File(getCacheDir(), new File(MimeUtility.decodeText(part.getFileName())).getName());
                                ((MimeBodyPart) part).saveFile(image);
                                urls.add(image.getPath());
                                cids.add(cid[0]);
                            } else if (part.getFileName() != null) {
                                names.add(MimeUtility.decodeText(part.getFileName()));
                                // getSize is the part size in bytes as JavaMail reports it, or -1
                                // when it cannot be determined.
                                sizes.add(part.getSize());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(emailDetail.this, "获取附件失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // On failure no screen is started; the finally block still closes folder and
                    // store.
                    return;
                } finally {
                    try {
                        // Each close has its own try, so a failing folder close cannot skip the
                        // store close.
                        if (folder != null && folder.isOpen()) folder.close(false);
                    } catch (Exception ignored) {
                    }
                    try {
                        if (store != null) store.close();
                    } catch (Exception ignored) {
                    }
                }
                // The lists are complete only after the loop, so the Intent is built here, on the
                // main thread, once the connection has been closed.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(emailDetail.this, screen);
                        intent.putExtra("mailStyle", mailStyle);
                        intent.putExtra("info", info);
                        intent.putStringArrayListExtra("list_file", names);
                        intent.putIntegerArrayListExtra("list_filesize", sizes);
                        intent.putExtra("html", info.getContetn());
                        // yes when at least one ordinary attachment was listed; a forward with
                        // only inline images sends no.
                        intent.putExtra("str", names.isEmpty() ? "no" : "yes");
                        // urls and cids run in parallel: entry i of list_url1 is the cached file
                        // for Content-ID i of list_cid1, brackets kept; both stay empty for
                        // MailFileLB.
                        intent.putStringArrayListExtra("list_url1", urls);
                        intent.putStringArrayListExtra("list_cid1", cids);
                        startActivity(intent);
                    }
                });
            }
        }.start();
    }
}
