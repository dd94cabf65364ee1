/*
 * Takes a PDF address and optional Information and ListBean extras, checks the storage permissions
 * at runtime, downloads the document to a fixed file on external storage and opens it in a
 * TbsReaderView placed in pdf_LL. Control runs onCreate, initPermission, chechVersion when
 * permissions are missing, openRender, downpdf, the listener's completed callback, then initView.
 * While the download runs, the window refuses touches and a dialog shows the percentage done. The
 * back button closes the screen and the sign button opens SignActivity with the person extra.
 * MyAdapter can lay out PdfRenderer pages followed by a signing panel.
 */
package login_ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.view.LinePathView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;

import nornerio.norneRio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import rx.Observer;

import uk.co.senab.photoview.PhotoView;

import utils.MyProgressDialogNew;

import alvevo.StreamTool;

/**
 * Shows the PDF from the "pdfurl" extra inside a TbsReaderView, first downloading it to external
 * storage as FILE_NAME in place of any copy left there by an earlier opening.
 */
public class CompanyZhiDuActivity extends AppCompatActivity {
    /**
     * Optional extra handed to SignActivity by the sign button. It stays null when the intent
     * lacks it.
     */
    ListBean person;
    /**
     * Created in onCreate before any permission or download step, so initView and onDestroy can
     * rely on it.
     */
    TbsReaderView tbsReaderView;
    /**
     * Download address from the intent. A null or empty value leaves the screen without a
     * document.
     */
    private String pdfurl;
    /**
     * Compared with "需要培训" when the adapter builds its last page.
     */
    private String PeiXunType;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回键
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    Information info;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.pdf_SigbBtn)
    Button pdf_SigbBtn;
    /**
     * Stays null until the first pending callback creates it, which is why the progress callback
     * checks for null.
     */
    private MyProgressDialogNew ProgressDialogNew;
    @InjectView(R.id.pdf_LL)
    LinearLayout pdf_LL;
    private ParcelFileDescriptor mDescriptor;
    /**
     * One fixed file name is shared by openRender, downpdf and initView. A copy left by an earlier
     * opening is deleted, so each opening downloads the document of its own pdfurl.
     */
    public static final String FILE_NAME = "gongsizhidu.pdf";
    private PdfRenderer mRenderer;
    private LayoutInflater mInflater;
    private ViewPager vpPdf;
    /**
     * Kept so onDestroy can pause a transfer that is still running.
     */
    private BaseDownloadTask downloadTask;


    /**
     * The TbsReaderView constructor needs a callback, and reader actions are ignored here.
     */
    TbsReaderView.ReaderCallback readerCallback=new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {

        }
    };
    /**
     * Both storage permissions must be granted before the file is deleted, written or opened.
     */
    private String[] permissions1 = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * resultCode 0 reports a timeout and 1 a failure with the text. Code 2 shows the success
     * dialog only when result is exactly "操作成功", and otherwise a failure toast. Any other code
     * shows nothing.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            if (resultCode == 0) {
                Toast.makeText(CompanyZhiDuActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(CompanyZhiDuActivity.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", CompanyZhiDuActivity.this, 1);
                } else {
                    Toast.makeText(CompanyZhiDuActivity.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.openpdf_layout);
        // inject has to follow setContentView so the annotated views exist, and it has to come
        // before the next lines touch those fields.
        ButterKnife.inject(this);
        // The downloader is set up with this context before downpdf can create a task.
        FileDownloader.setup(this);//文件下载
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);//将右上角的隐藏
        // Both extras are optional. A missing info keeps the title that the layout provides.
        if(getIntent().getSerializableExtra("info")!=null)
        {
            info=(Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getSerializableExtra("person")!=null)
        {
            person=(ListBean) getIntent().getSerializableExtra("person");
        }
        tbsReaderView=new TbsReaderView(this,readerCallback);
        pdf_LL.addView(tbsReaderView,new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pdfurl=getIntent().getStringExtra("pdfurl");//接收到pdf路径
        PeiXunType=getIntent().getStringExtra("PeiXunType");//接收到是否需要培训
        // With no address nothing is loaded and no message is shown.
        if(pdfurl!=null&&!pdfurl.equals(""))
        {
            // Below API 21 only a message appears; no permission request or download happens.
            if(Build.VERSION.SDK_INT<21)//如果API等级小于21（安卓5.0）就给出提示；
            {
                Toast.makeText(this,"浏览失败，请联系管理员",Toast.LENGTH_SHORT).show();

            }
            else
            {
//                如果为安卓5.0 以上可以浏览Pdf格式
                initPermission(permissions1);
            }
        }
    }

    /**
     * An earlier copy is deleted and the file is downloaded and shown on completion. Only a copy
     * that cannot be deleted is opened at once.
     */
    private void openRender() throws IOException {
        // The file sits directly in the external storage root, the same path that downpdf and
        // initView use.
        File filePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator, FILE_NAME);
        if(!filePath.exists()||filePath.delete()){
            // The whole window ignores touches from here on. completed(), paused() and error()
            // clear this flag again.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);//当正在下载pdf时停止点击事件
            downpdf();
        }
        else{
            initView(filePath);
        }
    }


    @OnClick({R.id.iv_title_back,R.id.pdf_SigbBtn})
    public void onClick(View view) {
        // Both bound views share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.pdf_SigbBtn:
                // Request code 0 comes back through onActivityResult. person may be null here.
                Intent intent=new Intent(this,SignActivity.class);
                intent.putExtra("person",person);
                startActivityForResult(intent,0);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDestroy() {
        // All releases share one try, so an exception skips the steps after it, but
        // super.onDestroy still runs.
        try {
            if (downloadTask != null) {
                downloadTask.pause();
            }
            closeRenderer();
           if(tbsReaderView!=null)
           {
               tbsReaderView.onStop();
           }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void closeRenderer() throws IOException {
        // Does nothing when no descriptor is held.
        if (null != mDescriptor) {
            mDescriptor.close();
        }
    }


    //    动态申请相应的权限
    private void initPermission(String[] permissions1) {
        Log.e("warn","694");
        //首先检查是否已经获取了所需权限
        String[] permissions = CheckPermissionUtils.checkPermission(this, permissions1);
        if (permissions.length == 0) {
            //已经获取了所需要的权限
//            加载pdf文件
            try {
                // Only errors thrown before the download starts, or while opening a copy that
                // could not be deleted, reach this catch. The download itself reports through its
                // listener.
                openRender();
            } catch (Exception E) {
                Log.e("warn", E.getMessage().toString());
                Toast.makeText(this, "未知错误，请联系管理员", Toast.LENGTH_SHORT).show();
            }
        } else {
            //没有获取到所需权限，开始进行适配
            chechVersion(permissions);
        }
    }

    private void chechVersion(String[] permissions) {
        // RxPermissions shows the system request. onNext receives true only when every permission
        // in the array was granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            //允许了权限,在这里进行具体的任务操作
                            try {
                                // Follows the same path as the granted branch of initPermission.
                                openRender();
                            } catch (Exception E) {
                                Log.e("warn", E.getMessage().toString());
                                Toast.makeText(CompanyZhiDuActivity.this, "未知错误，请联系管理员", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            //拒绝了权限申请
                            Log.e("warn","721");
                            // A refusal is reported once and the document is not shown.
                            Toast.makeText(CompanyZhiDuActivity.this, "浏览失败，请联系管理员", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Completion and errors are only logged, so a failed request gives the user no
                    // message.
                    @Override
                    public void onCompleted() {
                        Log.e("warn","7271");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn","732");
                    }

                });
    }

    /*
    下载Pdf文件
     */
    private void downpdf() {

        // This writes to the same path that openRender checks and initView opens.
        downloadTask = FileDownloader.getImpl().create(pdfurl)
                .setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FILE_NAME)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        // Only the first pending call creates the dialog, and later events reuse
                        // it.
                        if (ProgressDialogNew == null) {
                            ProgressDialogNew = new MyProgressDialogNew(CompanyZhiDuActivity.this, false, "");
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                       // The percentage is computed in long arithmetic. An unknown total gives 0.
                       // Example: 512000 of 2048000 gives 25.
                       int com = totalBytes > 0 ? (int) ((long) soFarBytes * 100 / totalBytes) : 0;
                        // A value of 0 is never written, so the dialog keeps its initial empty
                        // text until some bytes arrive.
                        if (ProgressDialogNew != null&&com>0) {
                            ProgressDialogNew.setMsgText(com + "%");//设置进度条显示的百分比;
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The dialog is closed and touches are restored before opening, so the
                        // screen is usable even if initView throws. That exception is reported.
                        GongGongLei.cancelPDNew(ProgressDialogNew);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);//当下载完毕时开始点击事件
                        try {
                            initView(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator, FILE_NAME));
                        } catch (Exception e) {
                            Log.e("warn", "initView", e);
                            Toast.makeText(CompanyZhiDuActivity.this, "未知错误，请联系管理员", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A paused transfer closes the dialog and gives touches back without opening
                    // the file.
                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        GongGongLei.cancelPDNew(ProgressDialogNew);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }

                    // A failed download leaves nothing for initView, so after the toast the reader
                    // area stays empty.
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                        Toast.makeText(CompanyZhiDuActivity.this, "下载出错", Toast.LENGTH_SHORT).show();
                        GongGongLei.cancelPDNew(ProgressDialogNew);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }

                    // The remaining callbacks are required by the listener type and do nothing.
                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }
                });
        // start() returns at once and results arrive later through the listener, so openRender
        // returns before the file exists.
        downloadTask.start();
    }



    private void initView(File filePath) throws IOException {
        // A fixed temp folder is created if absent. A failed mkdir is only logged, and opening
        // still goes ahead.
        String tbsReaderTemp="/storage/emulated/0/TbsReaderTemp";
        File tbsReaderTempFile=new File(tbsReaderTemp);
        if(!tbsReaderTempFile.exists())
        {
            Log.e("warn","准备创建/storage/emulated/0/TbsReaderTemp！！");
        boolean mkdir=    tbsReaderTempFile.mkdir();
            if(!mkdir)
            {
                Log.e("warn","创建/storage/emulated/0/TbsReaderTemp失败！！！！！");
            }
        }

//        加载pdf的参数；
       Bundle bundle=new Bundle();
//        根据路径加载数据
        bundle.putString("filePath", Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FILE_NAME);
//        临时文件路径
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // preOpen receives the extension from parseFormat, here "pdf". When it returns false,
        // openFile is skipped and only the log records it. The bundle names the same FILE_NAME
        // path that both callers pass in.
        boolean result=tbsReaderView.preOpen(parseFormat(FILE_NAME),false);
        Log.e("warn",result+"result");
       if(result)
       {
           tbsReaderView.openFile(bundle);
       }
    }

    private String parseFormat(String fileName) {
        // Returns the text after the last dot, so "gongsizhidu.pdf" gives "pdf". With no dot,
        // lastIndexOf gives -1, the start becomes 0 and the whole name is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }


    /**
     * 读取xml文件转换成字符串
     * @return:xml字符串
     */
    private String readSoap(){
        byte[] data=null;
        try {
            InputStream inStream=getApplicationContext().getResources().getAssets().open("guizhangzhiduqianming.xml");
            data=StreamTool.read(inStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The asset bytes are decoded with the platform default charset, and the whole text is
        // logged before it is returned.
        String soap=new String(data);
        Log.e("warn",soap.toString());
        return soap;
    }

    /**
     * Pages come from mRenderer, plus one extra position for a signing panel. mRenderer and
     * mInflater must be set before the adapter is used.
     */
    class MyAdapter extends PagerAdapter {

        /**
         * Example: a 3-page document gives 4 positions, with 0 to 2 for pages and 3 for the panel.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public int getCount() {
//            当有url时需要显示下方的的签字面板
            return mRenderer.getPageCount()+1;

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own view, because instantiateItem returns the inflated view.
            return view == object;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mInflater.inflate(R.layout.item_pdf, null);
            final LinearLayout sign_LL=view.findViewById(R.id.sign_LL);
            PhotoView pvPdf = view.findViewById(R.id.iv_pdf);
            // Only the last position takes this branch. Its index equals the page count, so the
            // render block below is skipped for it.
            if(position+1==getCount())
            {
                if(pdfurl==null)
                {
                    sign_LL.setVisibility(View.GONE);
                }
                else   {
                    sign_LL.setVisibility(View.VISIBLE);
                    if(PeiXunType!=null&&PeiXunType.equals("需要培训"))
                    {
                        sign_LL.setVisibility(View.VISIBLE);
                    }
                    else
                    {
//               当没有签字板新需要签到时将签字板隐藏
                        sign_LL.setVisibility(View.GONE);
                    }
                    final TextView clear_pain=view.findViewById(R.id.clear_pain);
                    final TextView save_pain=view.findViewById(R.id.save_pain);
                    sign_LL.setVisibility(View.VISIBLE);
                    pvPdf.setVisibility(View.GONE);
                    final  LinePathView mLinePathView = view.findViewById(R.id.mLinePathView);

                    mLinePathView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // While a stroke is in progress the pager may not intercept, so
                            // drawing does not swipe pages. Lifting the finger hands control back,
                            // and returning false lets LinePathView still receive the event.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                vpPdf.requestDisallowInterceptTouchEvent(false);
                            } else {
                                vpPdf.requestDisallowInterceptTouchEvent(true);
                            }
                            return false;
                        }
                    });
                    clear_pain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes the strokes drawn so far.
                            mLinePathView.clear();
                        }
                    });
                    save_pain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mLinePathView.getBitMap();
                        }
                    });
                }
                // The panel view is added to the container here, while page views are added in the
                // render block below.
                container.addView(view);
            }else{
                sign_LL.setVisibility(View.GONE);
                pvPdf.setVisibility(View.VISIBLE);
            }
                Log.e("warn",position+":"+getCount());
            if (mRenderer.getPageCount() > position) {
                // Each page is drawn into a new fixed-size ARGB_8888 bitmap. With a null clip and
                // transform, PdfRenderer scales the page to fill the bitmap. The page is closed
                // right away because PdfRenderer allows only one open page at a time.
                PdfRenderer.Page currentPage = mRenderer.openPage(position);
                Bitmap bitmap = Bitmap.createBitmap(1080, 1760, Bitmap.Config.ARGB_8888);
                currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pvPdf.setImageBitmap(bitmap);
                currentPage.close();
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem returned for this position.
                container.removeView((View) object);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result from SignActivity is passed only to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
        }
    }
