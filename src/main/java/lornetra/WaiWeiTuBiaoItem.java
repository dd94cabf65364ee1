/*
 * Shows a list built from the ListBean passed in the "item" extra. The title takes the bean's
 * project name, a WaiWeiTuBiaoItemAdapter shows its list_wy entries, and tapping a row opens
 * WaiWeiHuanKuanXq with that entry as "info". onCreate must set the layout and run
 * ButterKnife.inject before init, because init uses the injected views.
 */
package lornetra;

import Adapter.WaiWeiTuBiaoItemAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import bean.FuKuanJinDu;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.List;

public class WaiWeiTuBiaoItem extends AppCompatActivity {

    /**
     * The list handed to the adapter; the row-click handler indexes it by position, so a row and
     * its entry always match.
     */
    private List<FuKuanJinDu> list;
    private ListBean item;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.Item_ListView)
    ListView Item_ListView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiweitubiaoitem_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init(){
        // Cleared first so the title stays empty when no item extra arrives.
        tvMainTitle.setText("");
        // INVISIBLE hides the button but keeps its space in the title bar.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // Without an "item" extra no adapter is set and the list shows nothing.
        if(getIntent().getSerializableExtra("item")!=null){
            item=(ListBean) getIntent().getSerializableExtra("item");
            tvMainTitle.setText(item.getProjectName());
            list=item.getList_wy();
            WaiWeiTuBiaoItemAdapter mAdapter=new WaiWeiTuBiaoItemAdapter(WaiWeiTuBiaoItem.this,list);
            Item_ListView.setAdapter(mAdapter);
            Item_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //外委图表
                    Intent intent=new Intent(WaiWeiTuBiaoItem.this,WaiWeiHuanKuanXq.class);
                    // The cast works only if the list entry is Serializable at runtime; otherwise
                    // a ClassCastException is thrown here.
                    intent.putExtra("info",(Serializable)list.get(position));
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        // Only the back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
