/*
 * Shows one fixed-asset outbound record, read-only, taken from the starting Intent. onCreate loads
 * the layout, binds the views through ButterKnife and copies the record's fields into the labels.
 * The back button ends the activity.
 */
package melleza;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanChuKuDetails_Assets extends AppCompatActivity {
    //返回键
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    //主标题
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCCK_XH)
    TextView GDZCCK_XH;
    @InjectView(R.id.GDZCCK_type)
    TextView GDZCCK_type;
    @InjectView(R.id.GDZCCK_mingchen)
    TextView GDZCCK_mingchen;
    @InjectView(R.id.GDZCCK_bianma)
    TextView GDZCCK_bianma;
    @InjectView(R.id.GDZCCK_guigexinghao)
    TextView GDZCCK_guigexinghao;
    @InjectView(R.id.GDZCCK_shuliang)
    TextView GDZCCK_shuliang;
    @InjectView(R.id.GDZCCK_danwei)
    TextView GDZCCK_danwei;
    @InjectView(R.id.GDZCCK_jiage)
    TextView GDZCCK_jiage;
    @InjectView(R.id.GDZCCK_beizhu)
    TextView GDZCCK_beizhu;
    @InjectView(R.id.GDZCCK_CunFangWeiZhi)
    TextView GDZCCK_CunFangWeiZhi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because binding looks up the ids in
        // the content view and fails on any that is missing.
        setContentView(R.layout.gudingzichanchukudetails_assets_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // With no "item" extra, nothing is filled in and every label keeps its layout text.
        if(getIntent().getSerializableExtra("item")!=null){
            ListBean item= (ListBean) getIntent().getSerializableExtra("item");
            tvMainTitle.setText(item.getAssets_Name());
            // INVISIBLE hides the button but keeps its space, so the rows below do not shift.
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            // The serial number comes from a separate "bh" string extra, not from the record. A
            // missing extra gives null, which TextView shows as empty.
            GDZCCK_XH.setText(getIntent().getStringExtra("bh"));
            GDZCCK_type.setText(item.getAssets_TypeName());
            GDZCCK_mingchen.setText(item.getAssets_Name());
            GDZCCK_bianma.setText(item.getAssets_BH());
            GDZCCK_guigexinghao.setText(item.getAssets_GuiGeXingHao());
            GDZCCK_shuliang.setText(item.getChuKu_SL());
            GDZCCK_danwei.setText(item.getAssets_DanWei());
            GDZCCK_jiage.setText(item.getChuKu_Price());
            GDZCCK_beizhu.setText(item.getChuKu_Bz());
            GDZCCK_CunFangWeiZhi.setText(item.getLocation_Name());
        }
    }
    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        // Only the back button is bound to this handler, so any other id matches no case and is
        // ignored.
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }




}
