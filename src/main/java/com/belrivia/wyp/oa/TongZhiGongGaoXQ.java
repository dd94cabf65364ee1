/*
 * Shows one notice. It sets the header text, makes the back button close the screen, and fills the
 * title, publisher, publish time and body from the ListBean passed in the "information" extra.
 */
package com.belrivia.wyp.oa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import bean.ListBean;

/**
 * 通知公告详情：显示通知列表或消息详情传来的公告（information）的标题、发布人、时间和内容。
 */
public class TongZhiGongGaoXQ extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tongzhigonggaoxq_layout);
        ((TextView) findViewById(R.id.tv_Maintitle)).setText("通知公告详情");
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the extra is missing, the four detail views keep whatever the layout gives them.
        // Only the header and the back button are set up.
        ListBean information = (ListBean) getIntent().getSerializableExtra("information");
        if (information != null) {
            ((TextView) findViewById(R.id.TZGGXQ_Title)).setText(information.getGG_Title());
            ((TextView) findViewById(R.id.TZGGXQ_User)).setText("发布人:" + information.getUserName());
            ((TextView) findViewById(R.id.TZGGXQ_Time)).setText("发布时间:" + information.getGG_Time());
            // 公告内容可能带有网页格式
            ((TextView) findViewById(R.id.TZGGXQ_Content)).setText(Html.fromHtml(information.getGG_Content()));
        }
    }
}
