/*
 * Shows the details of one list entry. onCreate inflates the layout, binds views through the
 * injector, sets the title and hides the right-hand title button. It then copies four values from
 * the ListBean passed under the intent extra "item" into text views. Without that extra the screen
 * keeps whatever the layout itself shows.
 */
package com.belrivia.wyp.oa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class JinDuGuanLiLBXQ extends AppCompatActivity {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    /**
     * Entry received from the caller; it is set only when the "item" extra is present.
     */
    private ListBean item;
    private String bs = "";
    private Information info;

    @InjectView(R.id.jdgl_BZRL1)
    RelativeLayout jdgl_BZRL;
    @InjectView(R.id.jdgl_BZRL_IV1)
    ImageView jdgl_BZRL_IV;
    @InjectView(R.id.jdgl_BZMC1)
    TextView jdgl_BZMC;
    @InjectView(R.id.jdgl_DKH1)
    TextView jdgl_DKH;
    @InjectView(R.id.jdgl_time1)
    TextView jdgl_time;
    @InjectView(R.id.jdgl_CZR1)
    TextView jdgl_CZR;

    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jinduguanlilbxq_layout);
        // Must run after setContentView so the ids exist to be found, and before any bound field
        // is used, otherwise those fields are still null.
        ButterKnife.inject(this);
        tvMainTitle.setText("流程详情");
        // INVISIBLE keeps the button's space in the title bar, so the title layout does not shift.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);

        // The extra is read twice. The cast assumes the value stored under "item" is a ListBean,
        // and anything else throws a ClassCastException out of onCreate.
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            jdgl_BZMC.setText(item.getStepName());
            jdgl_DKH.setText(item.getDiKuaiHao());
            jdgl_time.setText(item.getOp_time());
            jdgl_CZR.setText(item.getOp_username());
        }
    }
}
