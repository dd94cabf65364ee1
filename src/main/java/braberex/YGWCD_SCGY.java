/*
 * Shows a list of Information records carried in by the launching Intent, and opens a details
 * screen or a progress screen for the record a user picks. onCreate inflates the layout, binds
 * views through ButterKnife, then init copies the Intent extras into fields. The item-click
 * listener and the adapter callback both read those fields later and forward them in new Intents.
 * The list is filled only when an 'information' extra is present; otherwise the ListView stays
 * empty and has no click listener.
 */
package braberex;

import Adapter.YGWCD_SCGYAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.List;

public class YGWCD_SCGY extends AppCompatActivity{
	@InjectView(R.id.iv_title_back)      Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)       TextView tvMainTitle;  //标题
	@InjectView(R.id.btn_add_HuaXiao)   Button btn_add_HuaXiao;
	@InjectView(R.id.ygwcd_scgyListView)      ListView mListView;
	/**
	 * Optional extras copied from the incoming Intent; each stays null when its extra is absent
	 * and is passed on unchanged to the details screen.
	 */
	Information SCGY_ALLDian, SCGY_ALLRoute, SCGY_RealRoute, SCGY_LC;
	ListBean person,item;
	/**
	 * Set from the 'information' bean in init; both the item click and the adapter callback index
	 * into it by row position, so it must remain the same list the adapter was built with.
	 */
	private List<Information> list=null;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ygwcd_scgy_layout );
		// Injection has to follow setContentView, because the views are looked up in the inflated
		// layout, and init relies on the bound fields.
		ButterKnife.inject(this);
		init();
	}
	private void init(){
		tvMainTitle.setText("私车公用单");
		// The title bar's add button is hidden with INVISIBLE, so it still takes up its space in
		// the layout.
		btn_add_HuaXiao.setVisibility(View.INVISIBLE);
		if(getIntent().getSerializableExtra("SCGY_ALLDian")!=null){
			SCGY_ALLDian=(Information) getIntent().getSerializableExtra("SCGY_ALLDian");
		}
		if(getIntent().getSerializableExtra("SCGY_ALLRoute")!=null){
			SCGY_ALLRoute=(Information) getIntent().getSerializableExtra("SCGY_ALLRoute");
		}
		if(getIntent().getSerializableExtra("SCGY_RealRoute")!=null){
			SCGY_RealRoute=(Information) getIntent().getSerializableExtra("SCGY_RealRoute");
		}
		if(getIntent().getSerializableExtra("SCGY_LC")!=null){
			SCGY_LC=(Information) getIntent().getSerializableExtra("SCGY_LC");
		}
		if(getIntent().getSerializableExtra("SCGY_LC")!=null){
			SCGY_LC=(Information) getIntent().getSerializableExtra("SCGY_LC");
		}
		// Read without a null check; when the extra is missing, person is null and is put into the
		// details Intent as null.
		person=(ListBean) getIntent().getSerializableExtra("personInformation1");
		if(getIntent().getSerializableExtra("information") != null){ // 接收私车公用信息
			item=(ListBean) getIntent().getSerializableExtra("information");
			list=item.getList_scgy();
			// The adapter is given control so that buttons inside a row can report back through
			// getPosition with their view and row index.
			YGWCD_SCGYAdapter mAdapter = new YGWCD_SCGYAdapter(YGWCD_SCGY.this, list, control);
			mListView.setAdapter(mAdapter);
			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Tapping a row opens the details screen for list.get(position), passing the
					// record both by its ID and as the whole serialized object under 'lb'.
					Intent detailsIntent = new Intent(YGWCD_SCGY.this,SiCheGongYongLBDetails.class); // 打开详情
					detailsIntent.putExtra("personInformation1",person);
					detailsIntent.putExtra("Message","详情");
					detailsIntent.putExtra("Message1","因公外出单关联");
					detailsIntent.putExtra("id",list.get(position).getID());
					detailsIntent.putExtra("lb",(Serializable)list.get(position));
					detailsIntent.putExtra("SCGY_ALLRoute", SCGY_ALLRoute);
					detailsIntent.putExtra("SCGY_ALLDian", SCGY_ALLDian);
					detailsIntent.putExtra("SCGY_RealRoute", SCGY_RealRoute);
					detailsIntent.putExtra("SCGY_LC", SCGY_LC);
					YGWCD_SCGY.this.startActivityForResult(detailsIntent,0);
				}
			});
		}
	}

	@OnClick({R.id.iv_title_back})
	public void onClick(View view){
		// Only the back button is bound to this method, so in practice every call simply closes
		// the activity.
		switch(view.getId()){
			case R.id.iv_title_back:
				finish();
				break;
		}
	}
	/**
	 * Callback handed to the adapter: onShowDialog does nothing, and getPosition acts only for the
	 * SCGYGL_CKJD view, opening Compress_Ac with the record at that row.
	 */
	private YGWCD_SCGYAdapter.viewControl control=new YGWCD_SCGYAdapter.viewControl(){

		@Override
		public void onShowDialog() {
		}
		@Override
		public void getPosition(View view,int position) {
			switch(view.getId()){
				case R.id.SCGYGL_CKJD:
					Intent intent=new Intent(YGWCD_SCGY.this,Compress_Ac.class);
					intent.putExtra("sb", "私车公用单进度");
					intent.putExtra("lb", (Serializable)list.get(position));
					startActivity(intent);
					break;
			}
		}
	};
}
