/*
 * Compares the version in an XML file on the server with the installed versionCode and, when the
 * server's is newer, offers to download and install the package. checkUpdate reads the XML on a
 * worker thread and then posts to the main thread through handler, where either the update dialog
 * opens or the caller gets getPosition(1). Choosing download starts a second worker thread that
 * writes the package to external storage and then, back on the main thread, launches the
 * installer. The fields code, name, url and downType are written by the first thread and read
 * later by the dialog, download and install steps, so installApk only finds the file after a check
 * has set code.
 */
package com.belrivia.wyp.oa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.util.Xml;
import android.widget.Toast;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import bean.Path;

/**
 * 版本更新：读取服务器上的更新文件（version、name、url、downtype），有新版本时提示下载，
 * 下载到 download/qipeng_oa&lt;version&gt;.apk 后安装。
 * 回调 getPosition(1) 表示无需更新（或不更新），登录继续。
 */
public class UpdateManager {

    /**
     * Callbacks to the caller, all invoked on the main thread: onShowDialog just before the update
     * dialog appears, and getPosition(1) on every path that ends without starting the installer.
     */
    public interface IDialogControl {
        void onShowDialog();

        void getPosition(int position);
    }

    private final Context mContext;
    /**
     * Bound to the main looper, so the worker threads can post UI work no matter which thread
     * built this object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Raw text of the version element, or null until readUpdate has seen that tag.
     */
    private String code;
    private String name;
    private String url;
    private String downType;

    public UpdateManager(Context context) {
        this.mContext = context;
    }

    public String getCode() {
        return code;
    }

    public String getDOWNtYPE() {
        return downType;
    }

    /**
     * 检查更新
     */
    public void checkUpdate(final IDialogControl control) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean newer = false;
                try {
                    readUpdate(Path.get_upDataPath());
                    // Any failure here, such as a network error, a missing version tag or
                    // non-numeric text, lands in the catch and leaves newer false. Example: server
                    // text " 12 " trims to 12; with installed versionCode 11, 12 > 11, so the
                    // dialog is shown.
                    newer = Integer.parseInt(code.trim()) > versionCode();
                } catch (Exception e) {
                    Log.e("warn", "检查更新失败" + e);
                }
                final boolean showNotice = newer;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (showNotice) {
                            showNoticeDialog(control);
                        } else {
                            control.getPosition(1);
                        }
                    }
                });
            }
        }).start();
    }

    private void readUpdate(String path) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        // Connect and read each give up after 10 seconds instead of waiting indefinitely on a
        // silent server.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        InputStream in = conn.getInputStream();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Walks every event until the end of the document. The four tags match at any depth,
            // and if a tag appears twice the later text overwrites the earlier.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("version".equals(tag)) {
                        // nextText returns the element's text content and leaves the parser on its
                        // end tag.
                        code = parser.nextText();
                    } else if ("name".equals(tag)) {
                        name = parser.nextText();
                    } else if ("url".equals(tag)) {
                        url = parser.nextText();
                    } else if ("downtype".equals(tag)) {
                        downType = parser.nextText();
                    }
                }
            }
        } finally {
            // The finally block closes the stream and connection on success and on parse errors
            // alike, and the exception still reaches checkUpdate.
            in.close();
            conn.disconnect();
        }
    }

    private int versionCode() throws PackageManager.NameNotFoundException {
        return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
    }

    private File apkFile() {
        // The file name embeds the server version, so code "12" gives download/qipeng_oa12.apk
        // under external storage. downloadApk and installApk must therefore see the same code
        // value.
        return new File(Environment.getExternalStorageDirectory() + "/download/qipeng_oa" + code + ".apk");
    }

    private void showNoticeDialog(final IDialogControl control) {
        control.onShowDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Not cancelable, so back presses and outside taps cannot dismiss it. The user must pick
        // one of the two buttons, and each leads to one further step.
        builder.setCancelable(false);
        builder.setTitle("软件更新").setMessage("检测到新版本" + (name == null ? "" : name) + "，是否下载？");
        builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downloadApk(control);
            }
        });
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                control.getPosition(1);
            }
        });
        builder.create().show();
    }

    private void downloadApk(final IDialogControl control) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    File file = apkFile();
                    // If the folder cannot be created, the failure shows up when the output stream
                    // is opened, and the catch turns it into the failure toast.
                    file.getParentFile().mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = conn.getInputStream();
                    OutputStream out = null;
                    try {
                        out = new FileOutputStream(file);
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        // Set only after the copy reached the end of the stream, so a read or
                        // write error partway through leaves ok false and reports failure.
                        ok = true;
                    } finally {
                        if (out != null) {
                            out.close();
                        }
                        in.close();
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    Log.e("warn", "下载失败" + e);
                }
                final boolean downloaded = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (downloaded) {
                            // On success the caller gets no getPosition callback, because the
                            // installer takes over.
                            installApk();
                        } else {
                            Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                            control.getPosition(1);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 安装已下载的新版本
     */
    public void installApk() {
        File file = apkFile();
        // Returns without any message when no downloaded file exists for the current code.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Starting an activity from a context that is not an Activity requires a new task, and
        // mContext may be such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
