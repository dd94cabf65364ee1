/*
 * Shows a bill's attached files in a grid and opens the one tapped. The ListBean passed as "file"
 * supplies the Photo list, which both the grid adapter and the click handler read. A URL that
 * GongGongLei.ImageUrl accepts opens ImageShowActivity with every accepted URL of the bill and the
 * tapped one's position among them. Any other URL goes to the system with ACTION_VIEW.
 */
package braberex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.belrivia.wyp.oa.ImageShowActivity;
import com.belrivia.wyp.oa.R;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import Adapter.DanJuFileActivityAdapter;
import bean.GongGongLei;
import bean.ListBean;
import bean.Photo;

/**
 * The attachments of a bill ("file": the bill's ListBean with its List_File). A picture opens in
 * the image viewer with the bill's other pictures, any other file in an app that views it.
 */
public class DanJuFileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.danjufileactivity_layout);
        StatusBarUtil.setColor(this, 0xff00a4e7, 0);
        ((TextView) findViewById(R.id.tv_Maintitle)).setText("附件");
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListBean lb = (ListBean) getIntent().getSerializableExtra("file");
        // Declared final so the click listener reads the same list the adapter shows, and a grid
        // position indexes it directly.
        final List<Photo> files = lb.getList_File();
        GridView grid = (GridView) findViewById(R.id.danju_file_grid);
        grid.setAdapter(new DanJuFileActivityAdapter(this, files));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = files.get(position).getFileUrl();
                if (GongGongLei.ImageUrl(url)) {
                    ArrayList<String> urls = new ArrayList<>();
                    // This is the position within the image-only list, not within the grid. With
                    // files [a.jpg, b.pdf, c.jpg] and c.jpg tapped, urls becomes [a.jpg, c.jpg]
                    // and index becomes 1. If the same URL appears twice, the later copy sets the
                    // index.
                    int index = 0;
                    for (Photo p : files) {
                        if (GongGongLei.ImageUrl(p.getFileUrl())) {
                            if (p.getFileUrl().equals(url)) {
                                index = urls.size();
                            }
                            urls.add(p.getFileUrl());
                        }
                    }
                    Intent intent = new Intent(DanJuFileActivity.this, ImageShowActivity.class);
                    intent.putStringArrayListExtra(ImageShowActivity.EXTRA_IMAGE_URLS, urls);
                    intent.putExtra(ImageShowActivity.EXTRA_IMAGE_INDEX, index);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
    }
}
