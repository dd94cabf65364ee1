package dorrara;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

/**
 * 员工异动详情: 显示一条异动记录(调整前/后部门、调整原因、生效日期、审批状态)。
 * 从审批菜单的待审批页进入时(state = 待审批)显示审批通过/审批不通过,
 * 打开 RenYuanYiDong_TORN 审批; 审批成功(结果码 1)后把结果码 1 交回列表, 列表重新加载。
 */
public class RenYuanYiDongDetails extends AppCompatActivity {
    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    RelativeLayout RYLZ_StateRL;
    TextView RYLZ_State;
    RelativeLayout RYYD_RYNameRL;
    TextView RYYD_RYName;
    TextView RYYD_Sex;
    RelativeLayout RYYD_JoinedDateRL;
    TextView RYYD_JoinedDate;
    TextView RYYD_DateOfFilling;
    LinearLayout TypesOfAdjustment1LL;
    TextView RYYD_DepartmentOfAdjustment;
    ImageView RYYD_DepartmentOfAdjustment_IV;
    LinearLayout TypesOfAdjustment2LL;
    TextView RYYD_TypesOfAdjustment;
    ImageView RYYD_TypesOfAdjustment_IV;
    TextView RYYD_TypesOfAdjustmentReason;
    ImageView YG_SignIV;
    RelativeLayout RYYD_EffectiveDateOfAdjustmentRL;
    TextView RYYD_EffectiveDateOfAdjustment;
    TextView RYLZ_BMFZR;
    TextView ChangetogeneralManagerofdepartment;
    TextView RYLZ_RLZY;
    TextView RYLZ_dsz;
    TextView RYLZ_sp;
    TextView RYYD_object;
    TextView RYYD_pass;

    private ListBean lb;
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renyuanyidongdetails_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("员工异动" + getIntent().getStringExtra("Message"));
        if (lb != null) {
            RYLZ_State.setText(lb.getSH_State());
            RYYD_RYName.setText(lb.getName());
            RYYD_Sex.setText(lb.getSex());
            RYYD_JoinedDate.setText(lb.getRZRQ());
            RYYD_DateOfFilling.setText(lb.getTianBiao_Date());
            RYYD_DepartmentOfAdjustment.setText(lb.getYRDepartName() + " → " + lb.getGRDepartName());
            RYYD_TypesOfAdjustment.setText(lb.getYRZhiWu() + " → " + lb.getGRZhiWu());
            RYYD_TypesOfAdjustmentReason.setText(lb.getTZYY());
            RYYD_EffectiveDateOfAdjustment.setText(lb.getTZSXRQ());
        } else if (person != null) {
            RYLZ_StateRL.setVisibility(View.GONE);
            RYYD_RYName.setText(person.getName());
            RYYD_Sex.setText(person.getSex());
        }
        // 只有待审批的记录可以审批
        if ("待审批".equals(getIntent().getStringExtra("state"))) {
            RYYD_pass.setVisibility(View.VISIBLE);
            RYYD_object.setVisibility(View.VISIBLE);
        } else {
            RYYD_pass.setVisibility(View.GONE);
            RYYD_object.setVisibility(View.GONE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.RYYD_pass:
                shenPi("审批通过");
                break;
            case R.id.RYYD_object:
                shenPi("拒绝原因");
                break;
            default:
                break;
        }
    }

    private void shenPi(String title) {
        Intent intent = new Intent(this, RenYuanYiDong_TORN.class);
        intent.putExtra("title", title);
        intent.putExtra("information", lb);
        intent.putExtra("personInformation1", person);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }
}
