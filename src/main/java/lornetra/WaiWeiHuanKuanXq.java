/*
 * Shows the details of one payment record, a FuKuanJinDu passed in the launching intent under the
 * "info" extra. onCreate sets the layout, binds the views through ButterKnife and then calls init.
 * init fills the text fields from the record, and the back button closes the screen.
 */
package lornetra;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bean.FuKuanJinDu;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

public class WaiWeiHuanKuanXq extends AppCompatActivity {

   @InjectView(R.id.iv_title_back)Button iv_title_back;
   @InjectView(R.id.tv_Maintitle)TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.WW_FKDW)
    TextView WW_FKDW;
    @InjectView(R.id.WW_YFK)
    TextView WW_YFK;
    @InjectView(R.id.WW_SFK)
    TextView WW_SFK;
    @InjectView(R.id.WW_FKR)
    TextView WW_FKR;
    @InjectView(R.id.WW_FKTime)
    TextView WW_FKTime;
    @InjectView(R.id.WW_FKProject)
    TextView WW_FKProject;
    @InjectView(R.id.WW_FKBZ)
    TextView WW_FKBZ;


    private FuKuanJinDu info;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiweihuankuanxiangqing_layout);
        // Injection must come after setContentView, because the views are looked up in the content
        // view that it sets.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The title is cleared first, so it stays empty when there is no extra. INVISIBLE hides
        // the button but keeps its space in the layout.
        tvMainTitle.setText("");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // Without the extra, info stays null and the detail fields keep their layout defaults.
        if (getIntent().getSerializableExtra("info")!=null){
            info= (FuKuanJinDu) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getProjectName());
            WW_FKDW.setText(info.getDanWeiName());
            // Each amount is shown as the getter's value with the yuan unit text appended.
            WW_YFK.setText(info.getYingFuKuan()+"(元)");
            WW_SFK.setText(info.getShiFuKuan()+"(元)");
            WW_FKR.setText(info.getName());
            WW_FKTime.setText(info.getOp_time());
            WW_FKProject.setText(info.getProjectName());
            WW_FKBZ.setText(info.getBz());
        }

    }

    @OnClick({ R.id.iv_title_back})
    public void onClick(View view) {
        // Only the back button id is handled, and finish closes this activity.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

        }
    }

}
