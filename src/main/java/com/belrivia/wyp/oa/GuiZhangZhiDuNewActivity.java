/*
 * Shows a PDF fetched from a URL passed in the starting intent and saved under the file name also
 * passed in. onCreate binds the views and checks storage permissions, and once they are held
 * openRender clears any earlier copy, blocks touches and calls downpdf. The download listener
 * writes percent progress to the dialog and, on completion, hands the saved file to initView for
 * display in the PDFView. Missing permissions are requested through RxPermissions, and a started
 * download is paused in onDestroy.
 */
package com.belrivia.wyp.oa;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.Information;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.IOException;

import rx.Observer;

import utils.MyProgressDialogNew;

public class GuiZhangZhiDuNewActivity extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id._pdfView)
    PDFView _pdfView;
    Information info;
    //文件名称
    public String FILE_NAME="";
    private String pdfurl;
    private MyProgressDialogNew ProgressDialogNew;
    private TextView pageTv;
    private TextView pageTv1;
    private String[] permissions1 = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * One-based number of the page on screen, derived from the viewer's zero-based page index.
     */
    int pageNum=0 ;
    /**
     * Holds the id FileDownloader returns for the task; it keeps its default 0 until downpdf
     * starts one, which is how onDestroy tells whether there is anything to pause.
     */
    private int downloadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdfrender_layout);
        // Must follow setContentView so the injector finds the views; the visibility and title
        // calls below use the bound fields.
        ButterKnife.inject(this);
        // FileDownloader needs this setup before getImpl() is used in downpdf and onDestroy.
        FileDownloader.setup(this);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText(getIntent().getStringExtra("FILE_NAME"));
        //文件名称
        FILE_NAME=getIntent().getStringExtra("FILE_NAME");
        //下载路径接口
        pdfurl=getIntent().getStringExtra("pdfurl");
        pageTv=(TextView) findViewById(R.id.pageTv1);
        pageTv1=(TextView) findViewById(R.id.pageTv11);


        // Runs last because openRender reads FILE_NAME and pdfurl, which are only set above.
        initPermission(permissions1);
    }

    private void openRender() throws IOException{

        // Created once and kept; the progress, completion, pause and error paths all use this
        // field.
        if(ProgressDialogNew==null){
            ProgressDialogNew = new MyProgressDialogNew(this, false, "");
        }
        // Same path downpdf writes to and completed() reads back; deleting it first makes each
        // opening fetch the document again instead of showing an older copy.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FILE_NAME);
        if(file.exists()){
            file.delete();
        }
        // 下载期间屏蔽触摸
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // The touch block set above is lifted in completed(), paused() and error().
        downpdf();

    }



    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A nonzero id means downpdf started a task, so pausing it keeps the download from going
        // on after the screen is closed.
        if (downloadId != 0) {
            FileDownloader.getImpl().pause(downloadId);
        }
        super.onDestroy();
    }


    private void initPermission(String[] permissions1) {
        Log.e("warn","694");
        // The helper's result is treated as the permissions still missing: an empty array means
        // both are held and the document is fetched at once.
        String permissions[] = CheckPermissionUtils.checkPermission(this, permissions1);
        if (permissions.length == 0) {
            try {
                openRender();
            } catch (Exception e) {
                Log.e("warn",e.getMessage().toString());
                GongGongLei.cancelPDNew(ProgressDialogNew);
                Toast.makeText(GuiZhangZhiDuNewActivity.this, "未知错误，请联系管理员", Toast.LENGTH_SHORT).show();
            }
        } else {
            chechVersion(permissions);
        }
    }

    private void chechVersion(String[] permissions) {
        //申请权限

        RxPermissions rxPermissions=new RxPermissions(this);
        // For several permissions RxPermissions emits one Boolean, true only when all of them are
        // granted, so onNext runs once per request.
        rxPermissions.request(permissions).subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {
                Log.e("warn","7271");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn","732");
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    try {
                        openRender();
                    } catch (Exception e) {
                        Log.e("warn",e.getMessage().toString());
                        Toast.makeText(GuiZhangZhiDuNewActivity.this, "未知错误，请联系管理员", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("warn","721");
                    GongGongLei.cancelPDNew(ProgressDialogNew);
                    // A denial dismisses the dialog and checks again, which asks the user once
                    // more, unless the user chose never to be asked again.
                    if (CheckPermissionUtils.canAskAgain(GuiZhangZhiDuNewActivity.this, permissions)) {
                        // Passes the full field list, not just the denied subset, so the check
                        // starts over from both storage permissions.
                        initPermission(permissions1);
                    } else {
                        Toast.makeText(GuiZhangZhiDuNewActivity.this, "未获得存储权限", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    private void downpdf() {
        // The returned id is kept so onDestroy can pause this task.
        downloadId = FileDownloader.getImpl().create(pdfurl).setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+FILE_NAME).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {

            }

            @Override
            protected void connected(BaseDownloadTask baseDownloadTask, String s, boolean b, int i, int i1) {

            }

            @Override
            protected void progress(BaseDownloadTask baseDownloadTask, int i, int i1) {

                // i is bytes so far and i1 the total; the long multiply avoids int overflow once i
                // passes about 21 million bytes, and a nonpositive total gives 0. Example: 512 of
                // 2048 gives 512*100/2048 = 25, shown as 25%.
                int progress=i1>0?(int)(i*100L/i1):0;


                // A result of 0 is not written, so with an unknown total the message stays as it
                // was.
                if (ProgressDialogNew!=null&&progress>0){
                    ProgressDialogNew.setMsgText(progress+"%");

                }

            }

            @Override
            protected void blockComplete(BaseDownloadTask baseDownloadTask) {

            }

            @Override
            protected void retry(BaseDownloadTask baseDownloadTask, Throwable throwable, int i, int i1) {

            }

            @Override
            protected void completed(BaseDownloadTask baseDownloadTask) {
                // Dialog and touch block are released before loading, so the screen stays usable
                // even if initView throws below.
                GongGongLei.cancelPDNew(ProgressDialogNew);
                GuiZhangZhiDuNewActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                try {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FILE_NAME);
                    initView(file);
                } catch (Exception e) {
                    Log.e("warn",String.valueOf(e));
                    Toast.makeText(GuiZhangZhiDuNewActivity.this, "未知错误，请联系管理员", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {
                GongGongLei.cancelPDNew(ProgressDialogNew);
                GuiZhangZhiDuNewActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            @Override
            protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                Toast.makeText(GuiZhangZhiDuNewActivity.this, "下载出错", Toast.LENGTH_SHORT).show();
                GongGongLei.cancelPDNew(ProgressDialogNew);
                GuiZhangZhiDuNewActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            @Override
            protected void warn(BaseDownloadTask baseDownloadTask) {

            }
        }).start();

    }

    /**
     * 初始化View
     *
     * @param file
     */
    private void initView(File file) throws IOException {

        // Pages scroll vertically starting from the first; the load listener writes the page count
        // to pageTv and the page-change listener writes the current page to pageTv1.
        _pdfView.fromFile(file)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(false)
                        .defaultPage(0)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                pageTv.setText(nbPages+"");
                            }
                        }).onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // For page index 0 of a 12-page file this gives 1, so pageTv1 shows 1/
                        // while pageTv holds 12.
                        pageNum=page+1;
                        pageTv1.setText(pageNum+"/");

                        Log.e("warn",page+"nbPages"+pageCount);
                    }
                }).enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null)
                        .enableAntialiasing(true)
                        .spacing(0)
                .load();

    }


    /**
     * 解析格式
     *
     * @param pathName
     */
    private String parseFormat(String pathName) {
        // Takes the text after the last dot: a.b.pdf gives pdf, and a name with no dot has
        // lastIndexOf -1, so the whole name comes back.
        return pathName.substring(pathName.lastIndexOf(".") + 1);
    }
}
