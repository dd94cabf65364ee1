/*
 * Shows one material record, passed in the intent, as read-only text, with the menu name as the
 * title when an info extra is present. After injection, init fills four text views from the item
 * extra and hides the right header button, and the back button finishes the activity.
 */
package com.belrivia.wyp.oa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

/**
 * 装饰工程项目仓库详情
 */
public class ZhuangShiGongChengKunCunXiangQing extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CLKC_CLName)
    TextView CLKC_CLName;
    @InjectView(R.id.CLRKKC_CLType)
    TextView CLRKKC_CLType;
    @InjectView(R.id.CLKC_CLJHDW)
    TextView CLKC_CLJHDW;
    @InjectView(R.id.CLKC_CLSUM)
    TextView CLKC_CLSUM;
    private Information info;
    private ListBean item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuangshigongchengkuncunxiangqing_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * The title stays blank without an info extra, and a missing item extra leaves the four text
     * views with their layout text.
     */
    private void init() {
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            initd();
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not
        // shift.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs item to be non-null; init calls it only after the item extra was found and read.
     */
    private void initd() {
        CLKC_CLName.setText(item.getCaiLiao_Name());
        CLRKKC_CLType.setText(item.getCaiLiao_XingHao());
        CLKC_CLSUM.setText(item.getCaiLiao_KuCun());
        CLKC_CLJHDW.setText(item.getCaiLiao_DanWei());
    }

    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
