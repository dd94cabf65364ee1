/*
 * Handles attachments of a received message. openFile hands a local file to another app through a
 * VIEW intent. showNoticeDialog asks whether to download an attachment, fetches it on a background
 * thread over a fresh IMAP connection built from the server and account in Path, and reports a
 * result code to the SC_PhotoControl callback.
 */
package e_mail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.MimeUtility;

import bean.Path;

import javax.mail.internet.MimeMessage;

/**
 * 一封收到的邮件及其附件的处理：用手机上的其他应用打开附件等本地文件。
 */
public class ReciveOneMail {
    private final MimeMessage mimeMessage;
    private final Context context;
    private final SC_PhotoControl control;

    public ReciveOneMail(MimeMessage mimeMessage, Context context, SC_PhotoControl control) {
        this.mimeMessage = mimeMessage;
        this.context = context;
        this.control = control;
    }

    /**
     * 按文件扩展名的类型，用其他应用打开本地文件
     */
    public void openFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start an Activity even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From API 24 file Uris cannot be handed to other apps, so a FileProvider content Uri
        // (authority package name plus .fileprovider) is used, with read permission granted to the
        // receiver.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the type, so the user gets a toast instead of a crash.
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 询问是否下载附件；确定后从邮箱 mailStyle 文件夹中第 messageNum 封邮件取出该附件存到 /mnt/sdcard，
     * 结果码（0 取消，1 出错，2 完成）交给 control
     */
    public void showNoticeDialog(final int messageNum, final String fileName, final String mailStyle, Integer size) {
        final Dialog dialog = new AlertDialog.Builder(context).setTitle("下载附件")
                .setMessage(fileName + "（" + size + "）")
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface d, int which) {
                        // The IMAP download is network work, so it runs off the main thread; the
                        // callback also runs on this worker thread and must post to the UI thread
                        // itself before touching views.
                        new Thread() {
                            @Override
                            public void run() {
                                // 2 when the named attachment was saved, 1 when it was not found
                                // or any error occurred.
                                control.getPosition((Dialog) d, download(messageNum, fileName, mailStyle) ? 2 : 1, fileName);
                            }
                        }.start();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        control.getPosition((Dialog) d, 0, fileName);
                    }
                }).create();
        dialog.show();
    }

    /**
     * Opens folder mailStyle read-only, scans the top-level parts of message messageNum for the
     * first whose decoded file name equals fileName, and saves it under /mnt/sdcard using only the
     * last path segment of fileName. Nested multiparts are not searched.
     */
    private boolean download(int messageNum, String fileName, String mailStyle) {
        Properties prop = new Properties();
        prop.put("mail.store.protocol", "imap");
        prop.put("mail.imap.host", Path.get_mailService());
        prop.put("mail.imap.port", Path.get_mailHost());
        Store store = null;
        try {
            store = Session.getInstance(prop).getStore("imap");
            store.connect(Path.get_mailUser(), Path.get_mailPwd());
            Folder folder = store.getFolder(mailStyle);
            folder.open(Folder.READ_ONLY);
            Object content = folder.getMessage(messageNum).getContent();
            boolean found = false;
            if (content instanceof Multipart) {
                Multipart mp = (Multipart) content;
                for (int i = 0; i < mp.getCount() && !found; i++) {
                    Part part = mp.getBodyPart(i);
                    if (part.getFileName() != null && fileName.equals(MimeUtility.decodeText(part.getFileName()))) {
                        ((javax.mail.internet.MimeBodyPart) part).saveFile(new File(File.separator + "mnt" + File.separator + "sdcard", new File(fileName).getName()));
                        found = true;
                    }
                }
            }
            // On success the store is closed here; the finally block closes it again only if it is
            // still connected, e.g. after an exception.
            folder.close(false);
            store.close();
            return found;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (store != null && store.isConnected()) {
                try {
                    store.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 附件下载的结果回调
     */
    public interface SC_PhotoControl {
        void onShowDialog();

        void getPosition(android.app.Dialog dialog, int position, String fileName);
    }
}
