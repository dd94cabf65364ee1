/*
 * Shows a fixed manual by loading the bundled asset oa_shouce.pdf into a PDFView, opened on the
 * first page with swipe paging on. Nothing is fetched, so the content changes only with the asset.
 */
package login_ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * 使用手册：显示随应用附带的 OA 使用手册（assets 中的 PDF）。
 */
public class QiPengShouCe_Oa extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qipengshouce_oa_layout);
        ((TextView) findViewById(R.id.tv_Maintitle)).setText("使用手册");
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((PDFView) findViewById(R.id.SYSC_pdfView)).fromAsset("oa_shouce.pdf").enableSwipe(true).defaultPage(0).load();
    }
}
