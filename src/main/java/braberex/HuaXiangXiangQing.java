/*
 * Shows the details of one expense record passed in by the caller. onCreate sets the layout and
 * then calls init, which tints the status bar, injects the views, hides the right-hand title
 * button and reads a ListBean from the "lb" intent extra. It then copies six of the bean's values
 * into the text views. The back button closes the screen.
 */
package braberex;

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

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

public class HuaXiangXiangQing extends AppCompatActivity{
    @InjectView(R.id.iv_title_back)
     Button iv_title_back; //返回按钮
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle; //界面标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao; //右上角按钮

    @InjectView(R.id.CKHX_ProjectName)
    TextView CKHX_ProjectName;//项目名称
    @InjectView(R.id.CKHX_type)
    TextView  CKHX_type;  //类型
    @InjectView(R.id.CKHX_personSum)
    TextView  CKHX_personSum;//人数
    @InjectView(R.id.CKHX_sffp)
    TextView  CKHX_sffp;  //是否发票
    @InjectView(R.id.CKHX_BZ)
    TextView  CKHX_BZ; //备注
    @InjectView(R.id.CKHX_Money)
    TextView CKHX_Money; //金额

    /**
     * Set only from the "lb" extra in init; if the starter omits that extra this is null and the
     * first getter call in init throws.
     */
    private ListBean lb; //传来的数据
    //控制状态栏颜色的变量
    private int mAlpha;
    private int mColor;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huaxiaoxiangqiang_layout);
        init();
    }

    private void init() {
        //设置状态栏颜色
        mAlpha = 0;
        // Opaque ARGB colour (alpha byte FF) passed together with mAlpha to the status bar helper.
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must follow setContentView, which onCreate calls first, and precede every use of a view
        // field, since the fields stay null until injection.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);


        //接受传来的数据
        lb  = (ListBean) getIntent().getSerializableExtra("lb");


        //给界面变量赋值
        CKHX_ProjectName.setText(lb.getProjectName());  //项目名称
        CKHX_type.setText(lb.getPayTypeName());    //类型
        CKHX_personSum.setText(lb.getPayRS());     //人数
        CKHX_sffp.setText(lb.getSFKFP());          //是否发票
        CKHX_BZ.setText(lb.getPayBank());          //备注
        CKHX_Money.setText(lb.getPayNumber());     //金额

    }

    /**
     * Only the back button is registered, so the switch has a single case and it ends the
     * activity.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

        }
    }

}
