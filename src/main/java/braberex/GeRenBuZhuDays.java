/*
 * Lists the subsidy dates carried in the "date" extra. onCreate binds views, sets a fixed title,
 * hides the header button and passes the bean's inner list to GeRenBuZhuDaysAdapter; the back view
 * finishes the activity.
 */
package braberex;

import Adapter.GeRenBuZhuDaysAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

public class GeRenBuZhuDays extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id. btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.BZDays)
    ListView BZDays;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buzhudays_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("补助日期");
        // INVISIBLE hides the button but keeps its space, so the title bar layout does not shift.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The "date" extra has to hold a ListBean; its getList_inf() result goes straight to the
        // adapter.
        ListBean lb= (ListBean) getIntent().getSerializableExtra("date");
       GeRenBuZhuDaysAdapter mAdapter=new GeRenBuZhuDaysAdapter(this,lb.getList_inf());
        BZDays.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
              finish();
                break;
        }
    }
}
