package e_mail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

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
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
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
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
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
