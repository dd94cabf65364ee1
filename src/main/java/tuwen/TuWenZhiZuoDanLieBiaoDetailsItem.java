/*
 * Shows read-only details of one entry. The ListBean passed in the intent under "item" fills the
 * title and the text fields, and the string extra "bh" fills the number field. onCreate sets the
 * layout, binds the annotated fields, then runs init, which depends on that binding. The back
 * button closes the screen.
 */
package tuwen;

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

public class TuWenZhiZuoDanLieBiaoDetailsItem extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuwenxiangqingitem_layout);
        // Must follow setContentView, because binding looks the ids up in the content view. It
        // must also come before init, which reads the bound fields.
        ButterKnife.inject(this);

        init();
    }
    @InjectView(R.id.tuwen_itemBH)
    TextView tuwen_itemBH;
    @InjectView(R.id.tuwen_project)
    TextView tuwen_project;
    @InjectView(R.id.tuwen_yewu)
    TextView tuwen_yewu;
    @InjectView(R.id.tuwen_chicun)
    TextView tuwen_chicun;
    @InjectView(R.id.tuwen_Kuan)
    TextView tuwen_Kuan;
    @InjectView(R.id.tuwen_Gao)
    TextView tuwen_Gao;
    @InjectView(R.id.tuwen_ShuLiang)
    TextView tuwen_ShuLiang;
    @InjectView(R.id.tuwen_DanJia)
    TextView tuwen_DanJia;
    @InjectView(R.id.tuwen_MianJi)
    TextView tuwen_MianJi;
    @InjectView(R.id.tuwen_HeJi)
    TextView tuwen_HeJi;
    @InjectView(R.id.tuwen_BZ)
    TextView tuwen_BZ;
    @InjectView(R.id.tuwen_DanWei)
    TextView tuwen_DanWei;
    private void init() {

        // INVISIBLE rather than GONE hides the button but keeps its space in the title bar.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The title stays empty when no "item" extra was passed.
        tvMainTitle.setText("");
        if(getIntent().getSerializableExtra("item")!=null){
            ListBean itembean= (ListBean) getIntent().getSerializableExtra("item");
            tvMainTitle.setText(itembean.getTitle());
            // Concatenating with an empty string turns a missing "bh" extra into the text "null".
            tuwen_itemBH.setText(getIntent().getStringExtra("bh")+"");
            tuwen_project.setText(itembean.getTitle());
            tuwen_yewu.setText(itembean.getYeWu_Name());
            tuwen_chicun.setText(itembean.getYeWu_ChiCun());
            tuwen_Kuan.setText(itembean.getYeWu_Kuan());
            tuwen_Gao.setText(itembean.getYeWu_Gao());
            tuwen_ShuLiang.setText(itembean.getYeWu_SL());
            tuwen_DanJia.setText(itembean.getYeWu_DanJia());
            tuwen_MianJi.setText(itembean.getYeWu_MianJi());
            tuwen_HeJi.setText(itembean.getHeJi());
            tuwen_BZ.setText(itembean.getBeiZhu());
            tuwen_DanWei.setText(itembean.getYeWu_DanWei());

        }
    }

    /**
     * Only the back button is routed here, and it finishes the activity.
     */
    @OnClick({ R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

        }
    }

}
