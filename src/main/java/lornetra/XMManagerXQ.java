/*
 * Shows the fields of the project row passed as the "item" extra and offers two next screens. The
 * outsourcing units screen receives that same row with the "info" and "personInformation1" extras.
 * The edit screen receives the row's fields one by one as separate extras. The title comes from
 * the "Message" extra. onCreate has to run before any click, because onClick reads the three
 * fields it fills.
 */
package lornetra;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XiuGaiGuanLiActivity;
import com.jaeger.library.StatusBarUtil;

import bean.Information;
import bean.ListBean;

/**
 * 项目信息详情: the project tapped in XMManagerLB ("item"), with its outsourcing units
 * (WaiWeiDanWei) and the edit view of the project (XiuGaiGuanLiActivity).
 */
public class XMManagerXQ extends AppCompatActivity implements View.OnClickListener {
    /**
     * The row being shown, and the source of every label and of the extras passed on.
     */
    private ListBean item;
    /**
     * Not read here, only forwarded to WaiWeiDanWei together with info.
     */
    private ListBean person;
    private Information info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmmanagerxq_layout);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.blue), 0);
        // The "item" extra must be present, because every label below reads from it.
        item = (ListBean) getIntent().getSerializableExtra("item");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        ((TextView) findViewById(R.id.tv_Maintitle)).setText(getIntent().getStringExtra("Message"));
        ((TextView) findViewById(R.id.XMXQ_ProjectName)).setText(item.getProjectName());
        ((TextView) findViewById(R.id.XMXQ_ProjectType)).setText(item.getProjectType());
        ((TextView) findViewById(R.id.XMXQ_DepartName)).setText(item.getDepartName());
        ((TextView) findViewById(R.id.XMXQ_Name)).setText(item.getName());
        ((TextView) findViewById(R.id.XMXQ_JingBanRen)).setText(item.getJingBanRen());
        ((TextView) findViewById(R.id.XMXQ_ProjectMoney)).setText(item.getProjectMoney());
        ((TextView) findViewById(R.id.XMXQ_ProjectMoneyJH)).setText(item.getProjectMoneyJH());
        ((TextView) findViewById(R.id.XMXQ_ProjectJFRY)).setText(item.getProjectJFRY());
        ((TextView) findViewById(R.id.XMXQ_ProjectJFLXFS)).setText(item.getProjectJFLXFS());
        ((TextView) findViewById(R.id.XMXQ_ProjectAddress)).setText(item.getProjectAddress());
        ((TextView) findViewById(R.id.XMXQ_BZ)).setText(item.getBZ());
        // This activity handles all three clicks itself, and onClick tells them apart by view ID.
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        ((Button) findViewById(R.id.XMXQ_WaiWei)).setOnClickListener(this);
        ((Button) findViewById(R.id.XMXQ_XiuGai)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.XMXQ_WaiWei: {
                Intent intent = new Intent(this, WaiWeiDanWei.class);
                // The next screen shows "外委单位" as its title.
                intent.putExtra("Message", "外委单位");
                intent.putExtra("item", item);
                intent.putExtra("info", info);
                intent.putExtra("personInformation1", person);
                startActivity(intent);
                break;
            }
            case R.id.XMXQ_XiuGai: {
                // The edit screen gets nine field values keyed by these names rather than the row
                // itself, and DepartName and JingBanRen are not among them.
                Intent intent = new Intent(this, XiuGaiGuanLiActivity.class);
                intent.putExtra("projectName", item.getProjectName());
                intent.putExtra("ProjectType", item.getProjectType());
                intent.putExtra("Name", item.getName());
                intent.putExtra("ProjectMoney", item.getProjectMoney());
                intent.putExtra("ProjectJFRY", item.getProjectJFRY());
                intent.putExtra("ProjectJFLXFS", item.getProjectJFLXFS());
                intent.putExtra("ProjectAddress", item.getProjectAddress());
                intent.putExtra("ProjectMoneyJH", item.getProjectMoneyJH());
                intent.putExtra("BZ", item.getBZ());
                // This is started without asking for a result, so the labels here keep the values
                // read in onCreate.
                startActivity(intent);
                break;
            }
        }
    }
}
