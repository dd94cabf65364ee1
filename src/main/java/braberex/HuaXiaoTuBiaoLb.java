/*
 * Lists the individual expense entries of one category and opens the details of a tapped entry.
 * onCreate injects the views and takes its rows from the list_com of the ListBean passed as
 * "targetID". It hands the rows to a HuaXiaoLieBiaoAdapter and shows a summary line with the row
 * count and the "payNum" extra. A tap copies that row's fields, and several extras received by
 * this activity, into an intent for DanJuChaKanHuaXiaoDetails.
 */
package braberex;

import Adapter.HuaXiaoLieBiaoAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class HuaXiaoTuBiaoLb extends AppCompatActivity {
    @InjectView(R.id.HXTBLB_XListView)
    ListView  _XListView;//数据列表

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle; //主标题
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回键
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao; //功能键
    @InjectView(R.id.HXtblb_TotalNum1)
    TextView HXtblb_TotalNum1;//总条数

    /**
     * Same list given to the adapter; the click listener indexes it by the clicked position, so
     * replacing it without updating the adapter would show one row and open another.
     */
    List<ListBean> javaBeanArrayList;
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huaxiaotubiaolb_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("分类详细");
        // INVISIBLE hides the button but keeps its space in the title bar.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // A missing "targetID" extra leaves lb null and the next line throws.
        ListBean lb = (ListBean) intent.getSerializableExtra("targetID");
        //设置数据
        javaBeanArrayList = lb.getList_com();
        HuaXiaoLieBiaoAdapter huaXiaoLieBiaoAdapter=new HuaXiaoLieBiaoAdapter(HuaXiaoTuBiaoLb.this, javaBeanArrayList, null);
        _XListView.setAdapter(huaXiaoLieBiaoAdapter);
        _XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
        //设置条数
        HXtblb_TotalNum1.setVisibility(View.VISIBLE);
        // Example: three rows and a "payNum" extra of "120" give "查询总数: 3条        查询花销金额120";
        // without that extra, string concatenation prints "null" in its place.
        HXtblb_TotalNum1.setText("查询总数: "+javaBeanArrayList.size()+"条        查询花销金额"+getIntent().getStringExtra("payNum"));



    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

        }
    }

    /**
     * Maps the tapped position straight to javaBeanArrayList, which works because the adapter was
     * built from that same list.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            Intent intent = new Intent(HuaXiaoTuBiaoLb.this,DanJuChaKanHuaXiaoDetails.class);
           //传一些简单的数据
            intent.putExtra("projectName",javaBeanArrayList.get(position).getProjectName());//项目名称
            intent.putExtra("jhName",javaBeanArrayList.get(position).getJHName1());
            intent.putExtra("payTypeName",javaBeanArrayList.get(position).getPayTypeName());//花销类型
            intent.putExtra("payRS",javaBeanArrayList.get(position).getPayRS());//花销人数
            intent.putExtra("payNumber",javaBeanArrayList.get(position).getPayNumber());//花销金额
            intent.putExtra("sfkfp",javaBeanArrayList.get(position).getSFKFP());//是否开发票
            intent.putExtra("payBz",javaBeanArrayList.get(position).getPayBz());//备注
            intent.putExtra("projectid",javaBeanArrayList.get(position).getProjectID());
            intent.putExtra("qx",getIntent().getStringExtra("qx"));

            //报销类型ID
            intent.putExtra("PayTypeid",javaBeanArrayList.get(position).getPayTypeID());
            //父类型名称
            intent.putExtra("PayTypeNameFather",javaBeanArrayList.get(position).getPayTypeNameFather());
            //计划表ID
            intent.putExtra("jihuaid",javaBeanArrayList.get(position).getJHXXBID());
            //父ID
            intent.putExtra("FatherID",javaBeanArrayList.get(position).getFatherID());
            //ID
            intent.putExtra("ID",javaBeanArrayList.get(position).getID());
            //主订单编号
            intent.putExtra("BX_ID",javaBeanArrayList.get(position).getBX_ID());

            // Marks the caller as this chart list ("图表").
            intent.putExtra("KBS","图表");//图表

            // Every "T" in the report date becomes a space, so a date-time of the form date T time
            // shows as date and time separated by a space; a null report date throws here.
            intent.putExtra("sbtime",javaBeanArrayList.get(position).getReportDate().replaceAll("T"," "));

            //传一个人员信息对象过去
            intent.putExtra("personInformation11",getIntent().getSerializableExtra("person"));
            intent.putExtra("personid",getIntent().getStringExtra("personid"));


            //传ListBean到详情界面
            intent.putExtra("item", javaBeanArrayList.get(position));
            intent.putExtra("state",getIntent().getStringExtra("state"));//单据状态
            intent.putExtra("dj_id",getIntent().getStringExtra("dj_id"));
            intent.putExtra("dj_id1",getIntent().getStringExtra("dj_id1"));
            intent.putExtra("dj_name",getIntent().getStringExtra("dj_name"));
            // Started for a result with request code 0.
            startActivityForResult(intent,0);
        }
    }


}
