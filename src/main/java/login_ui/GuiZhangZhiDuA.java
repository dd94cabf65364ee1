/*
 * Shows the bundled PDF asset in a PDFView with vertical scrolling and a page counter. onCreate
 * inflates the layout, binds the views through ButterKnife and sets the title from the "title"
 * extra. It then builds the viewer in initView, whose load listener fills in the page total and
 * whose page listener keeps the current page number up to date. The back button closes the screen.
 */
package login_ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.belrivia.wyp.oa.R;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.IOException;

public class GuiZhangZhiDuA extends AppCompatActivity {
    public String FILE_NAME = "guizhangzhidu.pdf";
    @InjectView(R.id.iv_title_back_)
    ImageView iv_title_back_;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id._pdfView)
    PDFView _pdfView;
    /**
     * pageTv holds the total page count, and pageTv1 the current page followed by "/".
     */
    private TextView pageTv,pageTv1;
    TbsReaderView tbsReaderView ;
    /**
     * Current page as a 1-based number, set by the page-change listener.
     */
    int p=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdfrender_layout);
        ButterKnife.inject(this);
        pageTv= findViewById(R.id.pageTv1);
        pageTv1= findViewById(R.id.pageTv11);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText(getIntent().getStringExtra("title"));
        // Errors from setting up the viewer are swallowed, so the screen still opens with its
        // title but no document.
        try {
            initView();
        } catch (Exception e) {

        }

    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    private void startIntent() {
        Intent intent = new Intent();
        intent.putExtra("s",getIntent().getStringExtra("s"));
        setResult(1001, intent);
        finish();
    }

    private void initView() throws IOException {
      // Configures the viewer and then starts loading: vertical scrolling, swipe paging, no
      // double-tap zoom, first page 0, no annotations, no password, no scroll handle and no gap
      // between pages.
      _pdfView.fromAsset("guizhangzhidu.pdf")
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .defaultPage(0)
              .onLoad(new OnLoadCompleteListener() {
                  @Override
                  public void loadComplete(int nbPages) {
                      // Runs once loading ends and shows the total, so a 12-page file shows "12".
                      pageTv.setText(nbPages+"");
                  }
              }) // called after document is loaded and starts to be rendered
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                          // The library counts pages from 0, so page 0 shows as "1/"; next to
                          // pageTv the two read as "1/" and "12".
                          p=page+1;
                        pageTv1.setText(p+"/");
                        Log.e("warn",page+"nbPages"+pageCount);
                    }
                })
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(0)
                .load();

    }
}
