/*
 * Downloads the document to the external storage root and lets the reader page through it,
 * enabling the sign button only on the last page. onCreate reads the extras, then the permission
 * check leads to openRender, which clears any old copy, blocks touches and starts downpdf. The
 * download listener hands the finished file to initView, whose page callback keeps currentPage and
 * pagSum up to date for onClick to compare. For the rules list, the signature pad's result comes
 * back in onActivityResult, where readSoap builds the request body from an asset and norneRio is
 * given it together with dialogControl.
 */
package login_ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.PeiXun;
import bean.PeiXunBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.belrivia.wyp.oa.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import nornerio.norneRio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import rx.Observer;

import utils.MyProgressDialogNew;

import alvevo.StreamTool;

/**
 * Shows a PDF downloaded from the "pdfurl" extra and, once the reader has reached the last page,
 * returns result code 1 carrying the caller's "pos". Opened from the menu with the rules list
 * ("px") instead, it shows the first document and, read to its end, has it signed on the
 * signature pad and sends the signature (UpDate_Sign).
 */
public class NewCompanyZhiDuActivity extends AppCompatActivity {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private TextView pageTv, pageTv1;
    /**
     * Created lazily in openRender and dismissed through GongGongLei.cancelPDNew when the download
     * completes, pauses or fails, or when opening throws; progress writes the percentage into it.
     */
    private MyProgressDialogNew ProgressDialogNew;
    private PDFView pdfView;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.pdf_SigbBtn)
    Button pdf_SigbBtn;
    @InjectView(R.id.pdf_SigbBtnRL)
    RelativeLayout pdf_SigbBtnRL;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    private String pdfurl;
    /**
     * Name of the local copy under the external storage root; it stays "xx.pdf" unless the
     * FILE_NAME or px extra supplies a title, to which ".pdf" is appended.
     */
    public String FILE_NAME = "xx.pdf";
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * Both storage permissions are checked together, since the download writes the file and the
     * viewer reads it back.
     */
    private String[] permissions1 = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set from the "person" extra; readSoap takes its ID, so the signing path depends on it being
     * present.
     */
    ListBean person;

    Information info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pdfview_layout);
        // Must run before any use of the injected fields below, which stay null until the injector
        // fills them.
        ButterKnife.inject(this);
        // The downloader is set up here, before downpdf can create a task.
        FileDownloader.setup(NewCompanyZhiDuActivity.this);
        try {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            if (getIntent().getSerializableExtra("info") != null) {
                info = (Information) getIntent().getSerializableExtra("info");
            }
            if (getIntent().getSerializableExtra("person") != null) {
                person = (ListBean) getIntent().getSerializableExtra("person");
            }

            pdfurl = getIntent().getStringExtra("pdfurl");

            if (getIntent().getStringExtra("FILE_NAME") != null) {
                // For example, a FILE_NAME extra of "Rules" stores the file as "Rules.pdf" and
                // shows "Rules" as the title.
                FILE_NAME = getIntent().getStringExtra("FILE_NAME") + ".pdf";
                tvMainTitle.setText(getIntent().getStringExtra("FILE_NAME"));
            }
            // 从菜单 (公司制度) 打开时带来的是制度列表 px：阅读其中第一篇，读完签名
            if (pdfurl == null && getIntent().getSerializableExtra("px") != null) {
                // An explicit pdfurl takes precedence over the list; only the first entry is read,
                // and an empty list throws here, which the catch below turns into the generic
                // toast.
                PeiXun doc = ((PeiXunBean) getIntent().getSerializableExtra("px")).getList().get(0);
                pdfurl = doc.getPDFUrl();
                FILE_NAME = doc.getTitle() + ".pdf";
                tvMainTitle.setText(doc.getTitle());
            }

            pdfView = (PDFView) findViewById(R.id.pdfView);

            pageTv = (TextView) findViewById(R.id.pageTv);
            pageTv1 = (TextView) findViewById(R.id.pageTv1);

            // When yyd is true the whole signature bar is hidden, so the document can be read but
            // nothing is returned or signed.
            boolean yyd = getIntent().getBooleanExtra("yyd", false);
            if (yyd) {
                pdf_SigbBtnRL.setVisibility(View.GONE);
            }

            // Download and display both start from here once the permissions are settled.
            initPermission(permissions1);
        } catch (Exception e) {
            // Any failure while reading extras or binding views ends in the same generic toast;
            // the activity stays open.
            Log.e("warn", "onCreate", e);
            Toast.makeText(NewCompanyZhiDuActivity.this, "未知错误，请联系管理员", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes any earlier copy and blocks touches before downpdf starts, so the reader cannot act
     * on the screen while the file is being fetched.
     */
    private void openRender() throws IOException {
        if (ProgressDialogNew == null) {
            ProgressDialogNew = new MyProgressDialogNew(NewCompanyZhiDuActivity.this, false, "");
        }
        // The same path that downpdf writes to and completed opens, so a copy from an earlier
        // visit is not left in place.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator, FILE_NAME);
        if (file.exists()) {
            file.delete();
        }

        // Touches stay blocked for the whole download; only completed and error clear the flag
        // again.
        NewCompanyZhiDuActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);


        downpdf();
    }


    @OnClick({R.id.iv_title_back, R.id.pdf_SigbBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.pdf_SigbBtn:
                // The page starts at 0 and the total at -1; both are set by onPageChanged or by error(); the result
                // is sent only when they are equal, e.g. page 5 of 5.
                if (pagSum != currentPage) {
                    Toast.makeText(NewCompanyZhiDuActivity.this, "请仔细阅读文档，并滑至最低部", Toast.LENGTH_SHORT).show();
                    break;
                }
                // With the rules list, the last page leads to the signature pad instead of a
                // result; onActivityResult reacts to the pad's result code 1001, not to request
                // code 0.
                if (getIntent().getSerializableExtra("px") != null) {
                    startActivityForResult(new Intent(this, SignActivity.class), 0);
                    break;
                }
                // Without the list, the caller gets result code 1 and its own "pos" back, or -1
                // when it passed none.
                Intent intent = new Intent();
                intent.putExtra("pos", getIntent().getIntExtra("pos", -1));
                setResult(1, intent);
                finish();
                break;
            default:
                break;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDestroy() {
        // downloadId stays 0 until downpdf has started a task, so a screen closed before the
        // permissions were granted has nothing to pause.
        if (downloadId != 0) {
            FileDownloader.getImpl().pause(downloadId);
        }
        super.onDestroy();
    }


    /**
     * Starts the download at once when no permission is missing, otherwise requests the missing
     * ones; an exception from openRender ends in the generic toast.
     */
    private void initPermission(String permissions1[]) {
        Log.e("warn", "694");
        // The returned array holds the permissions still missing; an empty array means both are
        // granted.
        String[] permissions = CheckPermissionUtils.checkPermission(this, permissions1);
        if (permissions.length == 0) {
            //说明已经获取到存储权限了
            try {
                openRender();
            } catch (Exception e1) {
                Log.e("warn", e1.getMessage().toString());
                // Dismisses the dialog openRender may already have created, since the exception
                // ends the download path before any listener could do so.
                GongGongLei.cancelPDNew(ProgressDialogNew);
                Toast.makeText(NewCompanyZhiDuActivity.this, "未知错误，请联系管理员", Toast.LENGTH_SHORT).show();

            }
        } else {
            //还未获取存储权限，去申请
            chechVersion(permissions);
        }
    }

    /**
     * Asks for the missing permissions; a denial calls initPermission again, which asks again
     * while any of them is still missing, unless the system will no longer show the request.
     */
    private void chechVersion(String[] permissions) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when every requested permission is granted, so
        // one denial arrives in onNext as false.
        rxPermissions.request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {
                        Log.e("warn", "7271");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn", "732");
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            //说明用户授权了
                            try {
                                openRender();
                            } catch (Exception e) {
                                GongGongLei.cancelPDNew(ProgressDialogNew);
                                Log.e("warn", e.getMessage().toString());
                                Toast.makeText(NewCompanyZhiDuActivity.this, "未知错误，请联系管理员", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.e("warn", "721");
                            //用户未授权，重新检查权限
                            if (CheckPermissionUtils.canAskAgain(NewCompanyZhiDuActivity.this, permissions1)) {
                                // Each denial goes back through initPermission and a new request;
                                // the cycle stops once the user grants or canAskAgain returns
                                // false.
                                initPermission(permissions1);
                            } else {
                                Toast.makeText(NewCompanyZhiDuActivity.this, "未获得存储权限，无法打开文档", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
    }


    /**
     * One-based number of the page on screen, set in onPageChanged; it starts at 0.
     */
    private int currentPage;
    /**
     * Total page count; it stays -1 until the viewer reports a page, so currentPage 0 and pagSum
     * -1 cannot match before loading.
     */
    private int pagSum = -1;
    /**
     * Id returned by start(), kept so onDestroy can pause the task.
     */
    private int downloadId;

    /**
     * 下载文件
     */
    private void downpdf() {
        // start() queues the task and returns its id at once; the listener callbacks below arrive
        // later as the download proceeds.
        downloadId = FileDownloader.getImpl().create(pdfurl)
                .setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FILE_NAME)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // A total of zero would divide by zero, so such updates are skipped.
                        if (totalBytes != 0) {
                            try {
                                // Widening to long keeps soFarBytes * 100 from overflowing int on
                                // files above about 21 MB; e.g. 3,000,000 of 12,000,000 bytes
                                // gives 300,000,000 / 12,000,000 = 25, shown as "25%".
                                int com = (int) ((long) soFarBytes * 100 / totalBytes);
                                if(ProgressDialogNew!=null) {
                                    // 0% is never written, so the dialog keeps its initial text
                                    // until at least 1% has arrived.
                                    if (com>0) {
                                        ProgressDialogNew.setMsgText(com + "%");
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Dismisses the dialog and restores touch before the file goes to
                        // initView; an exception thrown there is swallowed, leaving the viewer
                        // empty.
                        GongGongLei.cancelPDNew(ProgressDialogNew);
                        NewCompanyZhiDuActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        try {
                            initView(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator, FILE_NAME));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Reached, for example, after onDestroy pauses the task; only the dialog
                        // is dismissed.
                        GongGongLei.cancelPDNew(ProgressDialogNew);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Toast.makeText(NewCompanyZhiDuActivity.this, "下载出错", Toast.LENGTH_SHORT).show();
                        GongGongLei.cancelPDNew(ProgressDialogNew);
                        NewCompanyZhiDuActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // Makes currentPage equal to pagSum, so the sign button accepts a click
                        // after a failed download, and colours it as on the last page; before any
                        // page was loaded both become -1.
                        currentPage = pagSum;
                        pdf_SigbBtn.setBackgroundColor(getResources().getColor(R.color.blue));
                        pdf_SigbBtn.setTextColor(getResources().getColor(R.color.white));
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    /**
     * Opens the downloaded file in the viewer and tracks paging through the two callbacks; a
     * failure while building or starting the load ends in the toast below, and pagSum then stays
     * -1.
     */
    private void initView(File pdfFile) throws IOException {
        try {
            // Pages scroll vertically from the first page; double-tap zoom and annotation
            // rendering are off, and no password or scroll handle is used.
            pdfView.fromFile(pdfFile)
                    .enableSwipe(true) // allows to block changing pages using swipe
                    .swipeHorizontal(false)
                    .enableDoubletap(false)
                    .defaultPage(0)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            // pageTv shows the page total, while pageTv1 shows "n/" in front of
                            // it.
                            pageTv.setText(nbPages + "");

                        }
                    })
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount) {
                            // The viewer's page index is zero-based; e.g. index 2 of a 3-page
                            // document gives currentPage 3, equal to pagSum 3, which turns the
                            // button blue with white text. The colour is not reset when the reader
                            // scrolls back, but onClick still compares the live values.
                            currentPage = page + 1;
                            pageTv1.setText(currentPage + "/");
                            pagSum = pageCount;
                            if (currentPage == pagSum) {
                                pdf_SigbBtn.setBackgroundColor(getResources().getColor(R.color.blue));
                                pdf_SigbBtn.setTextColor(getResources().getColor(R.color.white));
                            }
                        }
                    }).enableAnnotationRendering(false)
                    .password(null)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(0)
                    .load();

        } catch (Exception e) {
            Toast.makeText(NewCompanyZhiDuActivity.this, "文档无法打开", Toast.LENGTH_SHORT).show();
        }
    }


    private String parseFormat(String fileName) {
        // Returns the text after the last dot; with no dot, lastIndexOf gives -1 and the whole
        // name comes back, e.g. "pdf" for "a.b.pdf" and "report" for "report".
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Reads the whole asset into one string using the platform default charset, with the user's
     * ID and the signature image (Base64) in place of $string1 and $string2.
     */
    private String readSoap(File file) {
        byte[] bytes = null;
        InputStream is;
        try {
            is = getApplicationContext().getResources().getAssets().open("guizhangzhiduqianming.xml");
            bytes = StreamTool.read(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // The dollar signs are escaped because replaceAll treats its first argument as a regular
        // expression, in which a bare $ matches the end of input.
        reSoap = reSoap.replaceAll("\\$string1", person.getID());
        reSoap = reSoap.replaceAll("\\$string2", GongGongLei.fileToBase64(file));
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Status 0 reports a timeout and 1 a failure with the message; 2 counts as success only when
     * the message is exactly "操作成功" and otherwise shows the failure toast. Any other status is
     * ignored.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String msg, int status) {
            if (status == 0) {
                Toast.makeText(NewCompanyZhiDuActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (status == 1) {
                Toast.makeText(NewCompanyZhiDuActivity.this, "操作失败:" + msg, Toast.LENGTH_SHORT).show();
            } else if (status == 2) {
                if (msg.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", NewCompanyZhiDuActivity.this, 1);
                } else {
                    Toast.makeText(NewCompanyZhiDuActivity.this, "操作失败:" + msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 签名板 (SignActivity) 交回签名图片：提交制度签名
        if (resultCode == 1001) {
            // filePath is read from the pad's result intent; readSoap builds the body with the
            // signature image at that path, and the request is labelled "制度签名".
            new norneRio(this, 30000, readSoap(new File(data.getStringExtra("filePath"))), dialogControl, "制度签名").SingleSerach();
        }
    }
}
