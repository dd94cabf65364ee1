/*
 * Screen for the 项目信息采集甄别 (project information collection and screening) search. init prefills the
 * name, construction-unit and contact fields from the ListBean in the "Information" extra. The
 * search button sends the current field values, the bean's ID and the forwarded personInformation1
 * extra to XinXiZhenBieLB. onCreate colours the status bar, sets the layout and injects the views
 * before init runs, because init writes into those views.
 */
package lornetra;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import alvevo.XinXiZhenBieLB;

public class XingMuZhenBieSS extends AppCompatActivity {

    /**
     * Alpha and colour handed to StatusBarUtil.setColor in onCreate.
     */
    private int mAlpha;
    private int mColor;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZB_MingCheng)
    EditText ZB_MingCheng;
   @InjectView(R.id.ZB_JSDW_)
   EditText ZB_JSDW_;
    @InjectView(R.id.ZB_LXR_)
    EditText ZB_LXR_;
    @InjectView(R.id.ZB_search)
    Button ZB_search;
    private ListBean Information;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuzhenbiess_layout);
        mAlpha=0;
        // The colour is in ARGB form; the ff alpha byte makes it fully opaque.
        mColor=0xff00a4e7;
        StatusBarUtil.setColor(this,mColor,mAlpha);
        ButterKnife.inject(this);
        init();
    }

    private void init(){
        // GONE hides the add button and takes away its space in the title bar.
        btn_add_HuaXiao.setVisibility(View.GONE);
        // The "Information" extra is required; without it Information is null and the next calls
        // throw.
        Information=(ListBean)getIntent().getSerializableExtra("Information");
        tvMainTitle.setText("项目信息采集甄别");
        ZB_MingCheng.setText(Information.getProjectName());
        ZB_JSDW_.setText(Information.getJianSheDanWei());
        ZB_LXR_.setText(Information.getJFLianXiRen());
    }
    @OnClick({R.id.iv_title_back,R.id.ZB_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // The search sends the fields as edited, which may differ from the prefilled values.
            case R.id.ZB_search:
                Intent intent=new Intent(this,XinXiZhenBieLB.class);
                // Fixed extra: key 信息 ("information") with value 甄别 ("screening").
                intent.putExtra("信息","甄别");
                intent.putExtra("xmname",ZB_MingCheng.getText().toString());
                intent.putExtra("jsdw",ZB_JSDW_.getText().toString());
                intent.putExtra("lxr",ZB_LXR_.getText().toString());
                // The ID comes from the bean received at start, not from the edited fields.
                intent.putExtra("CJ_ID",Information.getID());
                // Passes on the personInformation1 extra this screen received, unchanged and not
                // inspected.
                intent.putExtra("personInformation1",getIntent().getSerializableExtra("personInformation1"));
                startActivity(intent);
                break;
        }
    }
}
