/*
 * Lets the user choose a start, an end and any number of waypoints, each picked by launching
 * RoutePoiActivity with a "bs" extra naming which point is wanted. onActivityResult reads "bs"
 * from the returned intent and stores the point in info_start, info_end, or the list_tjd entry at
 * pos. Search checks the choices through isPass and returns them with result code 1. list_tjd is
 * shared with TJDAdapter, and changes to it are followed by updateListView.
 */
package braberex;

import Adapter.TJDAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

public class RouteActivity extends AppCompatActivity {
		@InjectView(R.id.iv_title_back)
		Button iv_title_back;
		@InjectView(R.id.tv_Maintitle)
		TextView tvMainTitle;
		@InjectView(R.id.btn_add_HuaXiao)
		Button btn_add_HuaXiao;
		@InjectView(R.id.CX_iv)
		ImageView CX_iv;
		@InjectView(R.id.pt_mListView)
		ListView pt_mListView;
		/**
		 * Stays null until the first waypoint is added, so the code checks for null before
		 * updating it.
		 */
		TJDAdapter mAdapter = null;
		
		/**
		 * Index of the waypoint whose picker is open: onitemclick sets it and getTJPoint writes
		 * the returned point there; -1 until a row is tapped.
		 */
		private int pos = -1;
		
		 /**
		  * Called by TJDAdapter rows with the tapped view and its position; the view id picks
		  * remove or re-pick.
		  */
		 private TJDAdapter.viewControl dialogControl = new TJDAdapter.viewControl(){

				@Override
				public void getPosition(View view, int p) {
					switch(view.getId()){
					case R.id.remove_tjd:
						// Bounds check: with 3 waypoints size-1 is 2, so p=2 is removed and p=3 is
						// ignored.
						if((list_tjd.size()-1)>= p){//防止越界错误
							list_tjd.remove(p);
							if(mAdapter != null)
								mAdapter.updateListView(list_tjd);
						}
						break;
					// The row's name takes the tap (TJDAdapter listens on it only while editable).
					case R.id.TJDPoint:
						// In this class onitemclick is only invoked here; the position is also
						// passed as the id.
						new onitemclick().onItemClick(pt_mListView, view, p, p);
						break;
					}
				}

				@Override
				public void onShowDialog() {
					
				}
		    	 
		     };
		

		/**
		 * Both stay null until chosen; isPass gives the start a default, the end has none.
		 */
		private Information info_start = null,info_end = null;

	    private List<Information> list_tjd = new ArrayList<Information>();

		@Override
		protected void onCreate(@Nullable Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.routeactivity_layout);
			ButterKnife.inject(this);
			tvMainTitle.setText("选择线路");
			btn_add_HuaXiao.setText("搜索");
		}
		
		@OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.add_TJD,R.id.startPoint,R.id.endPoint})
		public void onClick(View v){
			switch(v.getId()){
			case R.id.iv_title_back:
				finish();
				break;
			case R.id.btn_add_HuaXiao:
				// The waypoints are wrapped in a ListBean so the whole list travels as one
				// Serializable extra.
				if(isPass()){
					Intent intent2 = new Intent();
					intent2.putExtra("info_start",info_start);
					intent2.putExtra("info_end",info_end);
					ListBean lb = new ListBean();
					lb.setList_inf(list_tjd);
					intent2.putExtra("list_tjd",lb);

					setResult(1, intent2);
					finish();
				}
				break;
			case R.id.startPoint:
				Intent intent = new Intent(RouteActivity.this, RoutePoiActivity.class);
				intent.putExtra("CityStr", getIntent().getStringExtra("CityStr"));
				// The launching intent's coordinates are passed on, or 0 if it had none.
				intent.putExtra("mCurrentLat", getIntent().getDoubleExtra("mCurrentLat",0));
				intent.putExtra("mCurrentLon", getIntent().getDoubleExtra("mCurrentLon",0));
				intent.putExtra("bs", "起点");
				// All pickers use request code 0; the kind of point is told apart by the "bs"
				// extra in the result instead.
				startActivityForResult(intent, 0);
				break;
			case R.id.endPoint:
				Intent intent1 = new Intent(RouteActivity.this, RoutePoiActivity.class);
				intent1.putExtra("CityStr", getIntent().getStringExtra("CityStr"));
				intent1.putExtra("mCurrentLat", getIntent().getDoubleExtra("mCurrentLat",0));
				intent1.putExtra("mCurrentLon", getIntent().getDoubleExtra("mCurrentLon", 0));
				intent1.putExtra("bs", "终点");
				startActivityForResult(intent1, 0);
				break;
			case R.id.add_TJD:
				// A new waypoint starts blank, with empty names and coordinates 0,0, until the
				// user picks a place for its row.
				Information newWaypoint = new Information();
				newWaypoint.setAddressName("");
				newWaypoint.setCityName("");
				newWaypoint.setLat(0.0);
				newWaypoint.setLot(0.0);
				list_tjd.add(newWaypoint);
				if(null == mAdapter){
					// The adapter also receives the launching intent's "SH_State" extra.
					mAdapter = new TJDAdapter(this,list_tjd,dialogControl,getIntent().getStringExtra("SH_State"));
					pt_mListView.setAdapter(mAdapter);
				}else{
					mAdapter.updateListView(list_tjd);
				}
				break;
		}
		}

		private class onitemclick implements AdapterView.OnItemClickListener{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				
				// Remembers the row so the picked point is later written into it.
				pos = position;
				
				Intent intent = new Intent(RouteActivity.this, RoutePoiActivity.class);
				intent.putExtra("CityStr", getIntent().getStringExtra("CityStr"));
				intent.putExtra("mCurrentLat", getIntent().getDoubleExtra("mCurrentLat",0));
				intent.putExtra("mCurrentLon", getIntent().getDoubleExtra("mCurrentLon", 0));
				intent.putExtra("bs", "途经点");
				startActivityForResult(intent, 0);
				
			}
			
		}

		  /**
		   * A missing start becomes a "我的位置" placeholder with city "沈阳" and no coordinates set
		   * here; a missing end blocks the search with a toast.
		   */
		  private boolean isPass(){
				if(info_start == null){
					info_start = new Information();
					info_start.setCityName("沈阳");;
					info_start.setAddressName("我的位置");
				}
					
				if(info_end == null){
					Toast.makeText(RouteActivity.this, "请选择目的地", Toast.LENGTH_SHORT).show();
					return false;
				}
					

				return true;

		   }
		  
		  @Override
			protected void onActivityResult(int requestCode, int resultCode,
					android.content.Intent data) {
				super.onActivityResult(requestCode, resultCode, data);
				// Results with any code other than 1 are ignored.
				if(resultCode == 1){
					if(data.getStringExtra("bs") != null && data.getStringExtra("bs").equals("起点")){
						String bs = data.getStringExtra("bs");
						Log.e("warn","111111111");
						getPoint(bs,data);
					}else if(data.getStringExtra("bs") != null && data.getStringExtra("bs").equals("终点")){
						String bs = data.getStringExtra("bs");
						getPoint(bs,data);
					}else if(data.getStringExtra("bs") != null && data.getStringExtra("bs").equals("途经点")){
						getTJPoint(data);
					}
				}
			}

			/**
			 * Prefers the full Information object from "info"; otherwise builds one from the
			 * "infoAdress" text with an empty city name.
			 */
			private void getPoint(String bs,android.content.Intent data){
				String addressName = data.getStringExtra("infoAdress");
				if (data.getSerializableExtra("info") != null) {
					Log.e("warn",bs+"222222222222222");
					if(bs.equals("起点")){
						info_start = (Information) data.getSerializableExtra("info");
					}else if(bs.equals("终点")){
						info_end = (Information) data.getSerializableExtra("info");
					}
				}
				else {
					Log.e("warn","333333333333333333");
					if(bs.equals("起点")){
						info_start = new Information();
						info_start.setAddressName(addressName);
						info_start.setCityName("");
					}else if(bs.equals("终点")){
						info_end = new Information();
						info_end.setAddressName(addressName);
						info_end.setCityName("");
					}
				}
			}

			private void getTJPoint(android.content.Intent data){
				String addressName = data.getStringExtra("infoAdress");
				Information info;
				if (data.getSerializableExtra("info") != null) {
					info = (Information) data.getSerializableExtra("info");
				}
				else{
					info = new Information();
					info.setAddressName(addressName);
					info.setCityName("");
				}
				// The fields are copied into the existing entry rather than replacing it, so the
				// object the adapter holds is updated in place.
				list_tjd.get(pos).setAddressName(info.getAddressName());
				list_tjd.get(pos).setCityName(info.getCityName());
				list_tjd.get(pos).setLat(info.getLat());
				list_tjd.get(pos).setLot(info.getLot());

				if(mAdapter!=null)
					mAdapter.updateListView(list_tjd);
			}
		
}
