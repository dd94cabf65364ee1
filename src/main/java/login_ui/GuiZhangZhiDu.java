/*
 * Shows a bundled PDF asset and, depending on the "type" extra, can make the user confirm before a
 * result goes back. On API 21 and above the asset is copied to the external cache and opened with
 * PdfRenderer. MyAdapter then renders each page to a bitmap inside a ViewPager, and reaching the
 * last page enables the confirm checkbox. Below API 21 a worker thread copies the asset to a fixed
 * external-storage path, a Handler brings the outcome back to the main thread, and TbsReaderView
 * shows the file. startIntent returns result 1001 carrying the incoming "s" extra, both after
 * confirmation and in some cases when the document cannot be shown.
 */
package login_ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uk.co.senab.photoview.PhotoView;

public class GuiZhangZhiDu extends AppCompatActivity implements ViewPager.OnPageChangeListener{
    /**
     * On API 21+ this is both the asset name and the file name inside the external cache. The
     * pre-21 branch of onCreate replaces it with an absolute path, which openFile then writes to.
     */
    public String FILE_NAME = "guizhangzhidu.pdf";
    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer mRenderer;
    private PdfRenderer.Page mCurrentPage;
    private ViewPager vpPdf;
    /**
     * Read-only descriptor that mRenderer reads from; closeRenderer closes it only after the
     * renderer.
     */
    private ParcelFileDescriptor mDescriptor;
    private LayoutInflater mInflater;
    private static final String STATE_CURRENT_PAGE_INDEX = "current_page_index";
    private int mPageIndex;
    @InjectView(R.id.iv_title_back_)
    ImageView iv_title_back_;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GZZD_CK)
    CheckBox GZZD_CK;
    @InjectView(R.id.GZZD_TV)
    TextView GZZD_TV;
    @InjectView(R.id.GZZD_LL)
    RelativeLayout GZZD_LL;
    @InjectView(R.id.GZZD_LLL)
    LinearLayout GZZD_LLL;
    TbsReaderView tbsReaderView ;

    /**
     * Passed to TbsReaderView; every action it reports is ignored.
     */
    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {
        }};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guizhangzhidu_layout);
        ButterKnife.inject(this);
        // The checkbox starts disabled and is enabled only once the document has been reached: on
        // the last ViewPager page, or straight away on the TbsReaderView path.
        GZZD_CK.setEnabled(false);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText(getIntent().getStringExtra("title"));
        vpPdf = findViewById(R.id.vp_pdf);
        // PdfRenderer exists only from API 21 (LOLLIPOP), so older devices take the TbsReaderView
        // branch.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            mInflater = LayoutInflater.from(this);
            try {
                // Any copy, rename or open failure skips the document and returns the result at
                // once, whatever the type extra says.
                openRender();
            }catch (IOException e){
                startIntent();

            }
        }else{
            // An absolute path, so the same string is the copy target in openFile and matches the
            // filePath that openFileLast gives the reader.
            FILE_NAME=File.separator + "mnt" + File.separator +"sdcard"+ File.separator+ "guizhangzhidu.pdf";
            vpPdf.setVisibility(View.GONE);
            GZZD_LL.setBackgroundColor(getResources().getColor(R.color.blue));
            GZZD_TV.setTextColor(getResources().getColor(R.color.white));
            GZZD_CK.setEnabled(true);
            LinearLayout _rlContent = (LinearLayout) findViewById(R.id._rlContent);
            _rlContent.setVisibility(View.VISIBLE);
            //增加
            tbsReaderView = new TbsReaderView(this,readerCallback);
            _rlContent.addView(tbsReaderView,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            try {
                openFile();
            }catch (Exception e){
                // On this path the result is returned only for type "true"; for other values the
                // screen stays open without the document.
                if(getIntent().getStringExtra("type").equals("true")){
                    startIntent();
                }
            }
        }
        // Type "false" hides the confirmation bar, leaving a view with a back button. Otherwise
        // both back controls are hidden, and for "true" onKeyDown also skips the default key
        // handling.
        if(getIntent().getStringExtra("type").equals("false")){
            GZZD_LLL.setVisibility(View.GONE);
        }else{
            iv_title_back.setVisibility(View.INVISIBLE);
            iv_title_back_.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reached through the debouncing listeners set by the injector. GZZD_TV returns a result only
     * while the checkbox is checked, which is possible only after it has been enabled; otherwise a
     * short toast is shown instead.
     */
    @OnClick({R.id.iv_title_back, R.id.GZZD_TV})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.GZZD_TV:
                if(GZZD_CK.isChecked()) {
                    startIntent();
                }else{
                    Toast.makeText(this, "请仔细阅读规章制度之后,然后选择已阅读", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * Hands the incoming "s" extra back unchanged under result code 1001 and closes the screen.
     */
    private void startIntent() {
        Intent intent=new Intent();
        intent.putExtra("s",getIntent().getStringExtra("s"));
        setResult(1001,intent);
        finish();
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void openRender() throws IOException {
        // An existing cache file is reused as it is, so the asset is copied only when that file is
        // missing.
        File file = new File(getExternalCacheDir(), FILE_NAME);
        if (!file.exists()) {
            // The copy goes to a .tmp file that is then renamed into place. That way an
            // interrupted copy never leaves a partial file under the final name, where the
            // exists() check would accept it.
            File temp = new File(getExternalCacheDir(), FILE_NAME + ".tmp");
            InputStream asset = this.getAssets().open(FILE_NAME);
            copyAsset(asset, temp);
            if (!temp.renameTo(file)) {
                throw new IOException("rename failed");
            }
        }
        // The renderer reads from this descriptor, so it must stay open until closeRenderer.
        mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);

        if (mDescriptor != null) {
            mRenderer = new PdfRenderer(mDescriptor);
        }
        // The adapter's page count comes from mRenderer, so the adapter is attached only after the
        // renderer exists.
        MyAdapter adapter = new MyAdapter();
        vpPdf.setAdapter(adapter);
        vpPdf.setOnPageChangeListener(this);
    }

    /**
     * Copies in to dest, closing both streams, in as well when dest cannot be opened.
     */
    private static void copyAsset(InputStream in, File dest) throws IOException {
        try {
            OutputStream out = new FileOutputStream(dest);
            try {
                // Copies in 1 KB chunks until read returns -1. Only the bytes read in each pass
                // are written, so a final chunk of 300 bytes writes 300, not 1024.
                final byte[] buffer = new byte[1024];
                int size;
                while ((size = in.read(buffer)) != -1) {
                    out.write(buffer, 0, size);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs when the user settles on a page. With 5 pages, selecting index 4 (count minus one)
        // styles the bar blue with white text and enables the checkbox; nothing disables it again
        // when the user pages back.
        Log.e("warn",position+"position");

        if(position==mRenderer.getPageCount()-1){
                GZZD_LL.setBackgroundColor(getResources().getColor(R.color.blue));
                GZZD_TV.setTextColor(getResources().getColor(R.color.white));
                GZZD_CK.setEnabled(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One ViewPager item per PDF page.
            return mRenderer.getPageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call renders the page afresh with no bitmap cache; destroyItem only removes the
            // view.
            View view = mInflater.inflate(R.layout.item_pdf_layout, null);
            PhotoView pvPdf = view.findViewById(R.id.iv_pdf);
            pvPdf.setEnabled(false);
            // Guards against positions past the page count; such a view is returned without being
            // added to the container.
            if (getCount() > position) {
                // PdfRenderer allows only one page to be open at a time, so the page is closed
                // right after rendering, before the ViewPager asks for a neighbour.
                PdfRenderer.Page currentPage = mRenderer.openPage(position);
                // A fixed 1080 x 1760 ARGB_8888 target, 1080 * 1760 * 4 = 7,603,200 bytes per
                // page, whatever the page or screen size.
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
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        // Close failures are only logged, so super.onDestroy still runs.
        try {
            closeRenderer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    /**
     * The renderer is closed before the descriptor it reads from. The null checks cover the pre-21
     * path and a failed openRender, where one or both fields were never set.
     */
    private void closeRenderer() throws IOException {
        if (mRenderer != null)
            mRenderer.close();
        if (mDescriptor != null)
            mDescriptor.close();
    }
    private void openFile(){
        File f =new File(FILE_NAME);
        Log.e("warn",f.exists()+"f.exists()");
        // length() is also 0 for a missing file, so both an empty file and an absent one start a
        // new copy.
        if((f.length()==0)||!f.exists()){
            // The copy runs on a worker thread. Its outcome comes back through handler as what 1
            // (copied) or 0 (failed), so openFileLast runs on the thread that created handler.
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        InputStream is = getApplicationContext().getResources().getAssets()
                                .open("guizhangzhidu.pdf");
                        if (is ==null)
                            Log.e("warn","nulllllllllllll");
                        // Writes to the absolute FILE_NAME set in onCreate, which is the same path
                        // openFileLast gives the reader.
                        copyAsset(is, new File(FILE_NAME));
                        Message message = Message.obtain();
                        message.what = 1;
                        handler.sendMessage(message);
                    }catch (Exception e){
                        Message mm=Message.obtain();
                        mm.what=0;
                        handler.sendMessage(mm);
                    }
                }
            }.start();
        }else {
            openFileLast();
        }

        //直接打开的FILE_NAME必须设为SD卡的路径

    }
    /**
     * Created along with the activity on the main thread, so handleMessage runs there. A message
     * of 1 opens the copied file; any other value returns the result, but only for type "true".
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if(msg.what==1){
                openFileLast();
            }else{
                if(getIntent().getStringExtra("type").equals("true")){
                    startIntent();
                }
            }
        }
    };

    private void openFileLast() {
        // Prepares a temp folder for the reader. mkdir creates only this last level, and a failure
        // is just logged, so opening goes ahead anyway.
        String path="/storage/emulated/0/TbsReaderTemp";
        File m=new File(path);
        if (!m.exists()) {
            Log.e("warn","准备创建/storage/emulated/0/TbsReaderTemp！！");
            boolean b = m.mkdir();
            if (!b) {
                Log.e("warn", "创建/storage/emulated/0/TbsReaderTemp失败！！！！！");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", File.separator + "mnt" + File.separator +"sdcard"+ File.separator+ "guizhangzhidu.pdf");
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // parseFormat gives "pdf" here. Only a true result from preOpen leads to openFile; on
        // false the result is returned for type "true".
        boolean result = tbsReaderView.preOpen(parseFormat("guizhangzhidu.pdf"), false);
        Log.e("warn",result+"result");
        if (result) {
            tbsReaderView.openFile(bundle);
        }else {
            if(getIntent().getStringExtra("type").equals("true")){
                startIntent();
            }
        }
    }

    private String parseFormat(String fileName) {

        // Returns the text after the last dot, so "guizhangzhidu.pdf" gives "pdf". With no dot,
        // lastIndexOf returns -1, so the whole name comes back.
        return fileName.substring(fileName.lastIndexOf(".")+1);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For type "true", every key is reported as unhandled without calling super, so the
        // activity's default key handling, such as Back closing the screen, is skipped.
        if(getIntent().getStringExtra("type").equals("true")){
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
