/*
 * Runs a driving-route planning screen: the user sets a start, an end and up to five waypoints,
 * sees the route and its length, and returns them to the caller. Startup goes onCreate, init, the
 * permission check, then getdata, which restores points from the intent and starts a location
 * client. Each fix is posted to mHandler, and the first one fills in a missing start and may
 * search a route. Picked points return through onActivityResult, and searchRoute's async listener
 * writes the length into gl_C and Distance, which the done button requires.
 */
package braberex;

import Adapter.TJDAdapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.belrivia.wyp.oa.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import overlayutil.DrivingRouteOverlay_SCGY;

import rx.Observer;

import utils.BubbleView;
import utils.MyOverLay;
import utils.MyProgressDialog;

/**
 * Implements the suggestion listener so onGetSuggestionResult can fill the end-point autocomplete.
 * All view fields below are filled by ButterKnife.inject in onCreate and are null before it.
 */
public class MapPOI extends AppCompatActivity implements OnGetSuggestionResultListener{
	
	
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;	
	
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	
	@InjectView(R.id.CX_iv)
	ImageView CX_iv;
	
	@InjectView(R.id.endPos)
	AutoCompleteTextView endPos;	
	
	@InjectView(R.id.startPoint)
	TextView startPoint_;
	
	@InjectView(R.id.centerPoint)
	ListView centerPoint_;
	
	@InjectView(R.id.endPoint)
	TextView endPoint_;
	
	@InjectView(R.id.add_TJD)
	TextView add_TJD;
	
	@InjectView(R.id.gl_C)
	TextView gl_C;
	
	@InjectView(R.id.search_Route)
	Button search_Route;
	
	/**
	 * GPS-off prompt. isLocation creates and shows it at most once, so after it is cancelled it is
	 * never shown again; later fixes with GPS on only dismiss it if it is still showing.
	 */
	private AlertDialog builder1;
	
	private LocationClientOption mOption;
	
	private ListBean fw;
	
	private ListBean info;
	
	private Information info_start;
	
	private Information info_end;
	
	/**
	 * Waypoints in route order, capped at five by add_TJD. An entry whose latitude is 0 is an
	 * unfilled placeholder: searchRoute and setFW skip it, and the done button refuses to finish
	 * while one exists.
	 */
	private List<Information> list_tjd = new ArrayList<Information>();
	
	private MapView mMapView = null;
	
	private BaiduMap mBaiduMap;
	
	/**
	 * Set from the "power" intent extra in init. Null or empty keeps the map invisible and adds no
	 * markers. 路线 draws the route line, and 点 only fits the view to the points.
	 */
	private String power="";
 	
	TJDAdapter  mAdapter = null;
	
	private LocationManager lm;
	
	private LocationClient client ;
	
	/**
	 * Handed to TJDAdapter. getPosition receives the tapped child view and its row, so a row can
	 * delete its waypoint or open the picker for it.
	 */
	private TJDAdapter.viewControl dialogControl = new TJDAdapter.viewControl()
	{
				
		@Override
		public void onShowDialog() 
		{
			
			
		}

		@Override
		public void getPosition(View v, int position)
		{
		
			switch (v.getId())
			{
				case R.id.remove_tjd:
					
					// Guards the index: with 3 entries, positions 0 to 2 are removed and 3 is
					// ignored.
					if (list_tjd.size() - 1 >= position)
					{
						list_tjd.remove(position);
						
						if (mAdapter != null)
						{
							
							mAdapter.updateListView(list_tjd);
						}
					}
					// Searches again so the removed waypoint no longer shapes the route.
					if (info_start != null && info_end != null)
					{
						routeSelect("1");
					}
				break;
	
				case R.id.TJDPoint:
					
					// Remembered for getTJPoint, which writes the picker's answer into list_tjd at
					// this index when the result arrives.
					pos = position;
					
					Intent intent = new Intent(MapPOI.this, RoutePoiActivity.class);
					
					intent.putExtra("CityStr", CityStr);
					// A filled waypoint (non-empty name and non-zero latitude) opens the picker at
					// its own spot. A placeholder opens it at the current fix with an empty
					// address.
					if (!list_tjd.get(position).getAddressName().equals("") && list_tjd.get(position).getLat() != 0)
					{
						
						intent.putExtra("item", (Serializable)list_tjd.get(position));
					

						intent.putExtra("mCurrentLat", list_tjd.get(position).getLat());
						intent.putExtra("mCurrentLon", list_tjd.get(position).getLot());
						intent.putExtra("addr", list_tjd.get(position).getAddressName());
					}
					else 
					{
						intent.putExtra("mCurrentLat", mCurrentLat);
						intent.putExtra("mCurrentLon", mCurrentLon);
						intent.putExtra("addr", "");
					}
					// The picker echoes back the bs tag, and onActivityResult uses it to decide
					// which point the result updates.
					intent.putExtra("bs", "途经点");
					
					startActivityForResult(intent, 0);
				
				break;
				
			}
			
			
		}
		
	};
	/**
	 * Stays -1 until a waypoint row is tapped.
	 */
	private int pos = -1;
	/**
	 * Checked in init through initPermission. getdata, and with it all map and location setup,
	 * runs only once these are granted.
	 */
	private String[]permissions1={
			Manifest.permission.ACCESS_NETWORK_STATE,
			Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
			Manifest.permission.ACCESS_FINE_LOCATION,
	};
	
	LatLng endPoint = null;
	LatLng centerPoint = null;
	List<LatLng> list_lat = new ArrayList<LatLng>();
	
	
	/**
	 * Single handler for the six views wired by the injector, dispatched on view id.
	 */
	@OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.startPoint, R.id.add_TJD, R.id.endPoint, R.id.search_Route})
	public void  onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.iv_title_back:
				finish();
			break;
			
			case R.id.btn_add_HuaXiao:
				
				// Done requires a searched route. gl_C must hold a value that is neither empty nor
				// "0", and Distance must be non-zero; getPoint and getTJPoint reset it to 0 after
				// every new pick. Both ends must also be set.
				if (gl_C.getText().toString().equals("0") || gl_C.getText().toString().equals("") || Distance == 0 || info_start == null || info_end == null)
				{
					
					Toast.makeText(this,"请查询当前路线" , Toast.LENGTH_SHORT).show();
				}
				else
				{
					if (list_tjd != null)
					{
						for (int i = 0; i < list_tjd.size(); i ++)
						{
							// A waypoint still at latitude 0 was added but never picked, so
							// completion is refused.
							if (list_tjd.get(i).getLat() == 0)
							{
								
								Toast.makeText(this,"请完善途径地信息" , Toast.LENGTH_SHORT).show();
								return;
							}
						}
					}
					
					// A start labelled 我的位置 is replaced with the latest fix and its address, so
					// the caller receives concrete coordinates.
					if (info_start.getAddressName().equals("我的位置"))
					{
						
						info_start.setLot(mCurrentLon);
						info_start.setLat(mCurrentLat);
						info_start.setAddressName(AddrStr);
					}
					
					// Reads back the rounded text shown in gl_C, so a searched 12.345 km is
					// returned as 12.3.
					Distance = Double.valueOf(gl_C.getText().toString());
					
					Intent intent = new Intent();
				
					intent.putExtra("distance", Distance);
					
					intent.putExtra("info_start", info_start);
					
					intent.putExtra("info_end", info_end);
					
					ListBean lb = new ListBean();
					
					lb.setList_inf(list_tjd);
					
					intent.putExtra("tjd", lb);
					
					// The caller receives result code 111 with the extras distance, info_start,
					// info_end and tjd. The screen closes right after.
					setResult(111, intent);
					
					finish();
				}
			break;

			case R.id.startPoint:
								
				Intent intent_start = new Intent(this, RoutePoiActivity.class) ;
				intent_start.putExtra("addr", startPoint_.getText().toString());
				intent_start.putExtra("CityStr", CityStr);

				// The picker opens at the current start if one exists, otherwise at the latest
				// fix, which is (0,0) before the first one arrives.
				if (info_start != null)
				{
					
					intent_start.putExtra("mCurrentLat", info_start.getLat());
					intent_start.putExtra("mCurrentLon", info_start.getLot());
				}
				else 
				{
					intent_start.putExtra("mCurrentLat", mCurrentLat);
					intent_start.putExtra("mCurrentLon", mCurrentLon);
				}
				intent_start.putExtra("bs", "起点");
				
				startActivityForResult(intent_start, 0);
			
			break;
			
			case R.id.add_TJD:
				
				// Appends an empty placeholder with latitude 0. A sixth attempt is refused with a
				// toast.
				if (list_tjd != null && list_tjd.size() < 5)
				{
					
					Information info = new Information();
					info.setID("");
					info.setAddressName("");
					info.setCityName("");
					info.setLat(0.0);
					info.setLot(0.0);
					
					info.setTJD_BZ("");
					
					list_tjd.add(info);
					
					// The list view and its adapter are created on the first waypoint. Later adds
					// only refresh the adapter with the same list object.
					if (mAdapter == null)
					{
						
						centerPoint_.setVisibility(View.VISIBLE);
						
						mAdapter = new TJDAdapter(this, list_tjd, dialogControl, getIntent().getStringExtra("SH_State"));
						
						centerPoint_.setAdapter(mAdapter);
					}
					else 
					{	
						mAdapter.updateListView(list_tjd);
					}
					
				}else 
				{
					
					Toast.makeText(this, "至多五个途经点", Toast.LENGTH_SHORT).show();
				}
				
			break;
			
			case R.id.endPoint:

				Intent intent_end = new Intent(this, RoutePoiActivity.class) ;
				intent_end.putExtra("CityStr", CityStr);

				intent_end.putExtra("addr", endPoint_.getText().toString());
				
				if (info_end != null)
				{
					
					intent_end.putExtra("mCurrentLat", info_end.getLat());
					intent_end.putExtra("mCurrentLon", info_end.getLot());
				}
				else 
				{
					intent_end.putExtra("mCurrentLat", mCurrentLat);
					intent_end.putExtra("mCurrentLon", mCurrentLon);
				}
				intent_end.putExtra("bs", "终点");
				
				startActivityForResult(intent_end, 0);
			
			break;
			
			case R.id.search_Route:
				
				// With only an end chosen, the start defaults to the latest fix and address before
				// searching. With no end, no search is made.
				if (info_start == null && info_end != null)
				{
					info_start = new Information();
					
					info_start.setAddressName(AddrStr);
					info_start.setCityName(CityStr);
					info_start.setLat(mCurrentLat);
					info_start.setLot(mCurrentLon);
					
					routeSelect("1");
					
				}else if (info_end == null)
				{
					
					Toast.makeText(this, "请选择目的地", Toast.LENGTH_SHORT).show();

				}
				else
				{	
					routeSelect("1");
					 
				}
				
				
			break;
			
			default:	
				
			break;
	
		}	
	}
	
	/**
	 * The array returned by checkPermission is treated as the permissions still missing. If it is
	 * empty, getdata runs at once; otherwise those permissions are requested at runtime.
	 */
	private void initPermission(String[] permissions1)
	{
		String[] permissions = CheckPermissionUtils.checkPermission(this,permissions1);
		if(permissions.length == 0){
			//全部权限都已经有了 ,那么直接走接下来的逻辑

			getdata();
		} else {
			//申请权限
			chechVersion(permissions);


		}
	}
	private  void chechVersion(String[] permissions)
	{
		RxPermissions rxPermissions = new RxPermissions(this);
		// RxPermissions emits one Boolean for the whole set, true only when every requested
		// permission is granted. A denial shows a toast and closes the screen.
		rxPermissions.request(permissions)
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(Boolean granted) {
						if (granted) {
							getdata();
						} else {
							Toast.makeText(MapPOI.this,"权限被拒绝，无法使用该功能",Toast.LENGTH_SHORT).show();
							finish();
						}

					}
				});
	}
	/**
	 * Runs only after permissions are granted. It sets up the map and restores any start, end and
	 * waypoints passed in the intent. It then reads the starting Distance and, last of all, starts
	 * location updates, so fixes arrive only after the restored state is in place.
	 */
	private void getdata()
	{
		if (getIntent().getSerializableExtra("fw") != null)
		{
			fw = (ListBean) getIntent().getSerializableExtra("fw");
		}

		if (getIntent().getSerializableExtra("info") != null)
		{
			info = (ListBean) getIntent().getSerializableExtra("info");
		}

		mMapView = (MapView) findViewById(R.id.poi_mapview);
		// The map stays invisible until mHandler, after a fix, finds power non-empty.
		mMapView.setVisibility(View.INVISIBLE);
		mMapView.showScaleControl(false);
		mMapView.showZoomControls(false);
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		mBaiduMap.setMyLocationEnabled(true);
		// Tapping a marker shows its name bubble, and tapping empty map hides it again.
		mBaiduMap.setOnMarkerClickListener(new OnMarkerClickListener_());
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			@Override
			public boolean onMapPoiClick(MapPoi mapPoi) {
				return false;
			}

			@Override
			public void onMapClick(LatLng latLng) {
				mBaiduMap.hideInfoWindow();
			}
		});
		if (getIntent().getSerializableExtra("info_start")!=null)
		{

			info_start = (Information) getIntent().getSerializableExtra("info_start");
			if (info_start.getAddressName() != null )
			{
				startPoint_.setText(info_start.getAddressName());
			}

		}
		if(getIntent().getSerializableExtra("info_end")!=null)
		{

			info_end = (Information) getIntent().getSerializableExtra("info_end");

			endPoint_.setText(info_end.getAddressName());
		}
		if(getIntent().getSerializableExtra("list_tjd")!=null)
		{

			ListBean tjd = (ListBean) getIntent().getSerializableExtra("list_tjd");

			// The list from the intent replaces the default empty list, so the adapter and all
			// later edits share that object.
			list_tjd = tjd.getList_inf();
			if (mAdapter == null)
			{

				centerPoint_.setVisibility(View.VISIBLE);

				mAdapter = new TJDAdapter(this, list_tjd, dialogControl, getIntent().getStringExtra("SH_State"));

				centerPoint_.setAdapter(mAdapter);
			}
			else
			{
				mAdapter.updateListView(list_tjd);
			}

			// With more than three waypoints, the list's height is changed, using 100 passed
			// through dip2px.
			if (list_tjd.size() > 3)
			{

				GongGongLei.setRelativeLayoutHeight(centerPoint_, GongGongLei.dip2px(100, this));
			}

		}
		// The caller's Distance is kept for display: route type "0" shows it unchanged instead of
		// the searched length.
		Distance = getIntent().getDoubleExtra("Distance", 0);
		Log.e("warn", Distance+"Distance");
		getLocationClientOption();
	}

	/**
	 * Replaces the map click listener set in getdata with one that only logs the tapped
	 * coordinates, so a map tap would then no longer hide the info window.
	 */
	private void MarkerClick() 
	{
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() 
		{
			@Override
			public boolean onMapPoiClick(MapPoi mapPoi) {
				return false;
				
			}
			
			@Override
			public void onMapClick(LatLng latlng) {
				Log.e("warn", latlng.latitude+":"+latlng.longitude);
			}
		});
	}
		
	
	
	/**
	 * Clears every overlay and marker first, so each search redraws the map from scratch. The
	 * argument passes through to searchRoute as the route type.
	 */
	private void routeSelect(String route_type) 
	{
		
		
		mBaiduMap.clear();
		
		searchRoute(route_type);
		
		
	}
	
	/**
	 * A bounds built from one point only recentres the map, so a second update sets zoom level 16
	 * explicitly.
	 */
	private void zoomToSpan(LatLng LocationPoint)
	{
		
		LatLngBounds.Builder guidesBuilder = new LatLngBounds.Builder();
		guidesBuilder.include(LocationPoint);
		LatLngBounds latlngBounds = guidesBuilder.build();
		
		MapStatusUpdate cu = MapStatusUpdateFactory.newLatLngBounds(latlngBounds);
		mBaiduMap.setMapStatus(cu);
		
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));
	}
	/**
	 * Latest fix, written by the location listener. These stay 0.0 or empty until the first
	 * accepted fix arrives.
	 */
	private double mCurrentLat = 0.0;
	private double mCurrentLon = 0.0;
	private int mCurrentDirection = 0;
	private String AddrStr = "";
	private String CityStr = "";
	/**
	 * 定位的参数设置
	 */
	
	public void getLocationClientOption() 
	{
		
		// Asks for bd09ll coordinates with a 2000 ms scan span, so onReceiveLocation repeats about
		// every two seconds until onDestroy stops the client.
		mOption = new LocationClientOption();
		//使用高精度定位模式
		mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		
		mOption.setCoorType("bd09ll");
		//可选，设置发起定位请求的间隔
		mOption.setScanSpan(2000);
		//可选，设置是否需要地址信息，默认不需要
		mOption.setIsNeedAddress(true);
		//可选，设置是否需要地址描述
		mOption.setIsNeedLocationDescribe(true);
		
		mOption.setNeedDeviceDirect(true);
		
		mOption.setLocationNotify(true);
		
		mOption.setIgnoreKillProcess(true);
		
		mOption.setIsNeedLocationDescribe(false);
		//可选，设置是否需要POI结果
		mOption.setIsNeedLocationPoiList(false);
		
		mOption.SetIgnoreCacheException(false);
		//可选，默认false，设置是否开启Gps定位
		mOption.setOpenGps(true);
		//可选，默认false，设置定位是否需要海拔信息，默认不需要，除基础定位版本都可用
		mOption.setIsNeedAltitude(false);
		mOption.setEnableSimulateGps(true);
		
		// The client is created, given its options, registered and started only after every option
		// is set.
		client = new LocationClient(this);	
		
		client.setLocOption(mOption);
		
		client.registerLocationListener(BDAblistener);
		
		client.start();
		
	}	

	/**
	 * Counts accepted fixes. mHandler runs the first-fix setup only when this equals 1.
	 */
	int num = 0;

	/**
	 * Fixes that arrive while GPS is off are dropped by isLocation. Each other fix updates the
	 * current position, city and address, may draw the user dot, and is forwarded to mHandler.
	 */
	private BDAbstractLocationListener BDAblistener = new BDAbstractLocationListener() 
	{
	
		@Override
		public void onReceiveLocation(BDLocation  location)
		{
			if (isLocation())
			{
				
				//获取纬度信息
				mCurrentLat = location.getLatitude();
				
				//获取经度信息
				mCurrentLon = location.getLongitude();
				
				CityStr = location.getCity();
				
				AddrStr = location.getAddrStr();
				
				Log.e("warn", mCurrentLat + "mCurrentLat" +mCurrentLon + "mCurrentLon" + location.getAddrStr()); 
				
				num++;
				
				// The user dot is drawn only when no SH_State extra was passed.
				if (getIntent().getStringExtra("SH_State") == null )
				{
					
					locData = new MyLocationData.Builder().direction(mCurrentDirection).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
					mBaiduMap.setMyLocationData(locData);
					mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
				}
				
				// Posting the fix to mHandler moves the first-fix and view work onto the thread
				// that created the handler, which is the activity's main thread.
				Message message = new Message();
				message.obj = location;
				mHandler.sendMessage(message);
			}
						
		}
	};
	private MyLocationData locData;
	
	int NUM = 0;
	private String strResult = "0";
	LatLng  LocationPoint = null;
	LatLng startPoint = null;
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			if (mMapView != null && msg.obj != null)
			{
				BDLocation loc = (BDLocation) msg.obj;
				
				LocationPoint = new LatLng(loc.getLatitude(), loc.getLongitude());
				
				// 只在第一次定位成功时处理起点和路线
				if (num == 1)
				{
					
					// With idf 详情 and both ends known, a read-only screen (SH_State set and not
					// 编辑中) searches with type "0" to keep the passed-in Distance. Otherwise it
					// searches with "1" to recompute the length.
					if(getIntent().getStringExtra("idf").equals("详情"))
					{
						if (info_start != null && info_end != null)
						{
							
							if (getIntent().getStringExtra("SH_State") != null 
									
									&& !getIntent().getStringExtra("SH_State").equals("编辑中"))
							{
								routeSelect("0");
							}
							else
							{
								routeSelect("1");
							}
						}
						
						// A missing start falls back to this first fix.
						if (info_start == null)
						{
							
							info_start = new Information();
							info_start.setLot(mCurrentLon);
							info_start.setLat(mCurrentLat);
							info_start.setAddressName(AddrStr);
							info_start.setCityName(CityStr);
						}
						
						
						// Unless both ends came in the intent, the start field shows the current
						// address and the map centres on the fix.
						if (getIntent().getSerializableExtra("info_start") == null
								|| getIntent().getSerializableExtra("info_end") == null)
						{
							startPoint_.setText(AddrStr);
							
							zoomToSpan(LocationPoint);
						}
					}
					else
					{
						
						if (info_start == null)
						{
							
							info_start = new Information();
							info_start.setLot(mCurrentLon);
							info_start.setLat(mCurrentLat);
							info_start.setAddressName(AddrStr);
							info_start.setCityName(CityStr);
						}
						
						// Outside 详情, the first fix triggers a route search only when both ends
						// came in the intent.
						if (getIntent().getSerializableExtra("info_start") != null
								&& getIntent().getSerializableExtra("info_end") != null)
						{
							
							routeSelect("1");
						}
						else 
						{
							startPoint_.setText(AddrStr);
							
							zoomToSpan(LocationPoint);
						}						
					}
				}
				
				
				 
				// Runs on every fix, not only the first. With an empty power the map never becomes
				// visible.
				if (power != null && !power.equals(""))
				{
					
					mMapView.setVisibility(View.VISIBLE);
				}
				
			}
		}
		
	};
	
	/**
	 * Last marker options stored for each role, re-added by the setMarkerOptions methods after
	 * each clear.
	 */
	MarkerOptions ooD_start = null;
	MarkerOptions ooD_center = null;
	MarkerOptions ooD_end = null;
	
	/**
	 * Each setMarkerOptions variant clears the map, stores its own marker and re-adds the other
	 * two stored ones. So each role shows at most one marker, and setting one role keeps the
	 * others.
	 */
	private void setMarkerOptions_start(LatLng ll){
		
		
		if (ll != null) 
		{
			mBaiduMap.clear();
			
			BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
			
			ooD_start = new MarkerOptions().position(ll).icon(bitmap);
			
			
			mBaiduMap.addOverlay(ooD_start);
			
			if (ooD_end != null)
			{
				mBaiduMap.addOverlay(ooD_end);
			}
			if (ooD_center != null)
			{
				mBaiduMap.addOverlay(ooD_center);
			}
			
		}
	}
	
	
	private void setMarkerOptions_center(LatLng ll){
		
		
		if (ll != null) 
		{
			mBaiduMap.clear();
			
			BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.weichuli);
			
			ooD_center = new MarkerOptions().position(ll).icon(bitmap);
			
			mBaiduMap.addOverlay(ooD_center);
			
			if (ooD_start != null)
			{
				mBaiduMap.addOverlay(ooD_start);
			}
			
			if (ooD_end != null)
			{
				
				mBaiduMap.addOverlay(ooD_end);
			}
		}
	}
	
	private void setMarkerOptions_end(LatLng ll){
		
		
		if (ll != null) 
		{
			
			mBaiduMap.clear();
			
			
			BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
			
			ooD_end = new MarkerOptions().position(ll).icon(bitmap);
			
			
			mBaiduMap.addOverlay(ooD_end);
			
			if (ooD_start != null)
			{
				mBaiduMap.addOverlay(ooD_start);
			}
			
			if (ooD_center != null)
			{
				
				mBaiduMap.addOverlay(ooD_center);
			}
						
		}
	}
	

	private String style = "-1";
	DrivingRouteOverlay_SCGY overlay = null;
	RoutePlanSearch search = null;
	/**
	 * 设置起点，终点
	 */
	private void setElement() 
	{
		PlanNode stNode = PlanNode.withCityNameAndPlaceName("北京", "西二旗地铁站");
		PlanNode enNode = PlanNode.withCityNameAndPlaceName("北京", "百度科技园");
	}
	
	
	private MyProgressDialog progressDialog = null;
	private double Distance = 0;
	private boolean isSec = false;

	/**
	 * Builds a driving request from info_start, the filled waypoints and info_end, then sends it;
	 * the answer arrives later in onGetDrivingRouteResult. The RoutePlanSearch is created once and
	 * reused, but a new overlay and listener are set on every call, so the listener always sees
	 * this call's routeType.
	 */
	private void searchRoute(final String routeType)
	{
		progressDialog = new MyProgressDialog(this, true, "");
		Log.e("warn", "搜索");
		// 初始化
		if (search == null)
		{
			search = RoutePlanSearch.newInstance();
		}
		
		overlay =  new DrivingRouteOverlay_SCGY(mBaiduMap);
		
		search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
			
			
			@Override
			public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
				
				
			}
			
			@Override
			public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
				
				
			}
			
			@Override
			public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
				
				
			}
			
			@Override
			public void onGetDrivingRouteResult(DrivingRouteResult result) 
			{
				 // The progress dialog is cancelled before anything else on every driving result.
				 GongGongLei.cancelPD(progressDialog);	
				 
				 if (result != null)
				 {
					 if (result.getRouteLines() != null)
					 {
						 
						 // Route length comes from the first route line in metres: 12345 m gives
						 // Distance 12.345 and the text 12.3. Locale.US keeps the decimal
						 // separator a dot, which the later Double.valueOf in onClick needs.
						 if (!routeType.equals("0"))
						 {
							 int distance = result.getRouteLines().get(0).getDistance();
							 
							 Distance = (distance/1000.0);
							 
							 String result_dis = String.format(Locale.US, "%.1f", Distance); 
							 Log.e("warn", "公里:"+result_dis);
							 gl_C.setText( result_dis+"");
							 
						 }
						 else
						 {
							
							 // Type "0" keeps the Distance taken from the intent and shows it
							 // without rounding.
							 gl_C.setText(Distance+"");
						 }
						 
						 if (result != null)
						 {
							 // 路线 removes the previous route overlay, draws the first route line
							 // and zooms to it.
							 if (power != null && power.equals("路线"))
							 {
								 
								 List<DrivingRouteLine>  routeLineList = result.getRouteLines();
								 
								 if (routeLineList != null && !routeLineList.isEmpty() && routeLineList.size() != 0)
								 {
									// 添加路线
									 overlay.removeFromMap();
								 
									 overlay.setData(routeLineList.get(0));
								 
									 overlay.addToMap();
								 
									 overlay.zoomToSpan();
		
								 }
								 else
								 {
									 Toast.makeText(getApplicationContext(), "未定位到数据", Toast.LENGTH_SHORT).show();
								 }
								
							 }
							 else if (power != null && power.equals("点"))
							 {
								 // 点 draws no route line; it only fits the view to the points.
								 setFW();
							 }
							 
						 }
						 else
						 {
							 Toast.makeText(getApplicationContext(), "未定位到数据", Toast.LENGTH_SHORT).show();
						 }
					 }
				 }
				 else
				 {
					
					 Log.e("warn", "1111111111111111111111111111111111");
				 }
			}


			@Override
			public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
				
				
			}

			@Override
			public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
				 GongGongLei.cancelPD(progressDialog);
			}
		});
		
		
		DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
		// Requests the route that is fastest by travel time.
		drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
		if (info_start !=null)
		{
			
			PlanNode stNode = null;
			
			// 我的位置 uses the latest fix. Without a fix yet, the dialog is cancelled and no search
			// is sent.
			if (info_start.getAddressName().equals("我的位置"))
			{
				if (LocationPoint == null)
				{
					GongGongLei.cancelPD(progressDialog);
					Toast.makeText(this, "正在定位，请稍后", Toast.LENGTH_SHORT).show();
					return;
				}
				stNode = PlanNode.withLocation(LocationPoint);
				
				if (power != null && !power.equals(""))
				{
					
					Bundle mBundle = new Bundle();
					
					
					mBundle.putString("name", info_start.getAddressName());
					// x holds longitude and y latitude, which is how OnMarkerClickListener_ reads
					// them back.
					mBundle.putDouble("x", LocationPoint.longitude);
					mBundle.putDouble("y", LocationPoint.latitude);
					
					MarkerOptions option = new MarkerOptions().position(LocationPoint)
						     .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_start.png")).zIndex(10)
						     .draggable(true).animateType(MarkerOptions.MarkerAnimateType.drop);
					
				    Marker markers = (Marker) (mBaiduMap.addOverlay(option));
				    
				    markers.setExtraInfo(mBundle);
				}
				
			}
			else
			{
			
				LatLng startPoint = new LatLng(info_start.getLat(), info_start.getLot());
				 stNode = PlanNode.withLocation(startPoint);
				 
				 if (power != null && !power.equals(""))
					{
						
						Bundle mBundle = new Bundle();
						
						
						mBundle.putString("name", info_start.getAddressName());
						mBundle.putDouble("x", info_start.getLot());
						mBundle.putDouble("y", info_start.getLat());
						
						MarkerOptions option = new MarkerOptions().position(startPoint)
							     .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_start.png")).zIndex(10)
							     .draggable(true).animateType(MarkerOptions.MarkerAnimateType.drop);
						
					    Marker markers = (Marker) (mBaiduMap.addOverlay(option));
					    
					    markers.setExtraInfo(mBundle);
					}
			}
			
			
			
			
			LatLng endPoint =  new LatLng(info_end.getLat(), info_end.getLot());
			
			PlanNode enNode = PlanNode.withLocation(endPoint);
			
			if (info_end != null)
			{
				
				if (power != null && !power.equals(""))
					{
						
						Bundle mBundle = new Bundle();
						
						
						mBundle.putString("name", info_end.getAddressName());
						mBundle.putDouble("x", info_end.getLot());
						mBundle.putDouble("y", info_end.getLat());
						
						MarkerOptions option = new MarkerOptions().position(endPoint)
							     .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_end.png")).zIndex(10)
							     .draggable(true).animateType(MarkerOptions.MarkerAnimateType.drop);
						
					    Marker markers = (Marker) (mBaiduMap.addOverlay(option));
					    
					    markers.setExtraInfo(mBundle);
					}
			}
		
			Log.e("warn", info_start.getCityName()+":"+info_start.getAddressName().replaceAll("-", "")+";"
					+info_end.getCityName()+":"+info_end.getAddressName().replaceAll("-", ""));
			
			drivingRoutePlanOption.from(stNode);
			
			
			
			List<PlanNode>   list_passby  = new ArrayList<PlanNode>();
			
			if (list_tjd != null && list_tjd.size() > 0)
			{
				LatLng passPoint = null;
				
				for (int i = 0; i < list_tjd.size(); i ++)
				{
				
					// Only waypoints with a non-zero latitude become pass-by nodes, so unfilled
					// placeholders stay out of the request.
					if ( list_tjd.get(i).getLat() != null &&  list_tjd.get(i).getLat() != 0)
					{
						
						passPoint = new LatLng(list_tjd.get(i).getLat(), list_tjd.get(i).getLot());
						
						PlanNode passby  = PlanNode.withLocation(passPoint);
						
						list_passby.add(passby);
						
						if (power != null && !power.equals(""))
						{
							Bundle mBundle = new Bundle();
							
							
							mBundle.putString("name", list_tjd.get(i).getAddressName());
							mBundle.putDouble("x", list_tjd.get(i).getLot());
							mBundle.putDouble("y", list_tjd.get(i).getLat());
							
							MarkerOptions option = new MarkerOptions().position(passPoint)
								     .icon(BitmapDescriptorFactory.fromAssetWithDpi("tjd.png")).zIndex(10)
								     .draggable(true).animateType(MarkerOptions.MarkerAnimateType.drop);
							
						    Marker markers = (Marker) (mBaiduMap.addOverlay(option));
						    
						    markers.setExtraInfo(mBundle);
						}
					}
				}
				drivingRoutePlanOption.passBy(list_passby);
				
			}

			 drivingRoutePlanOption.to(enNode);
			 
			 // Asynchronous; nothing after this call waits for the result.
			 search.drivingSearch(drivingRoutePlanOption); 
		}
	}
	/**
	 * Adds one draggable marker with a name/x/y bundle for OnMarkerClickListener_. The icon is
	 * chosen by the bs tag 起点, 途经点 or 终点.
	 */
	private void DianMarker(LatLng LocationPoint, String bs,String addr)
	{
		BitmapDescriptor bitmap = null;
		
		 Bundle mBundle = new Bundle();
			
			
		 mBundle.putString("name", addr);
		 mBundle.putDouble("x", LocationPoint.longitude);
		 mBundle.putDouble("y", LocationPoint.latitude);
		 
		if (bs.equals("起点"))
		{
			

		      bitmap = BitmapDescriptorFactory.fromAssetWithDpi("Icon_start.png");

		}
		else if (bs.equals("途经点"))
		{

		     bitmap = BitmapDescriptorFactory.fromAssetWithDpi("tjd.png");

		}
		else if (bs.equals("终点"))
		{
		     bitmap = BitmapDescriptorFactory.fromAssetWithDpi("Icon_end.png");
		}
		
		MarkerOptions option = new MarkerOptions().position(LocationPoint)
				     .icon(bitmap).zIndex(10)
				     .draggable(true).animateType(MarkerOptions.MarkerAnimateType.drop);
			
			   Marker markers = (Marker) (mBaiduMap.addOverlay(option));
			    
			    markers.setExtraInfo(mBundle);
	}
	/**
	 * 调整地图范围，使起点、终点和途经点都可见
	 */
	private void setFW() 
	{
		
		LatLngBounds.Builder guidesBuilder = new LatLngBounds.Builder();
		
		
		if (info_start != null)
		{
			
			LatLng point = new LatLng(info_start.getLat(), info_start.getLot());
			
			guidesBuilder.include(point);
		}
		
		if (info_end != null)
		{
			LatLng point = new LatLng(info_end.getLat(), info_end.getLot());
			
			guidesBuilder.include(point);
			
		}
		if (list_tjd != null && list_tjd.size() > 0)
		{
			
			for (int i = 0; i < list_tjd.size(); i ++)
			{
				// Placeholders at latitude 0 are left out so they do not pull the bounds toward
				// (0,0).
				if (list_tjd.get(i).getLat() != 0)
				{
					LatLng point = new LatLng(list_tjd.get(i).getLat(), list_tjd.get(i).getLot());
					
					guidesBuilder.include(point);
				}
			}
		}
		
		LatLngBounds latlngBounds = guidesBuilder.build();
		
		
		
		MapStatusUpdate cu = MapStatusUpdateFactory.newLatLngBounds(latlngBounds);
		mBaiduMap.setMapStatus(cu);
		
		
	}	
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The SDK is initialised before setContentView because the layout holds a MapView.
		// ButterKnife.inject must follow setContentView so the views exist, and init then relies
		// on the injected fields.
		SDKInitializer.initialize(getApplicationContext());
		
		setContentView(R.layout.mappoi_layout);
		
		ButterKnife.inject(this);
		
		init();
	}
	
	private void init()
	{
		btn_add_HuaXiao.setText("完成");
		
		tvMainTitle.setText("路线规划");


		// Any SH_State other than 编辑中 makes the screen read-only: the point fields stop reacting,
		// and the add, search and done controls are hidden.
		if (getIntent().getStringExtra("SH_State") != null  && !getIntent().getStringExtra("SH_State").equals("编辑中"))
		{
			startPoint_.setClickable(false);
			endPoint_.setClickable(false);
			add_TJD.setVisibility(View.INVISIBLE);
			search_Route.setVisibility(View.GONE);
			btn_add_HuaXiao.setVisibility(View.INVISIBLE);

		}

		power = getIntent().getStringExtra("power");
		
		// Without an SCGY_LC extra, the distance value and its labels are hidden.
		if (getIntent().getSerializableExtra("SCGY_LC") == null)
		{
			TextView gl_tv1 = (TextView) findViewById(R.id.gl_tv1);
			gl_tv1.setVisibility(View.GONE);
			gl_C.setVisibility(View.GONE);
			TextView endPointhx = (TextView) findViewById(R.id.endPointhx);
			endPointhx.setVisibility(View.GONE);
			
		}
	
		// Comes last, because it may call getdata at once, and getdata uses the bound views and
		// the power already read above.
		initPermission(permissions1);
	}

	PoiSearch mSearchPoi = null;
	
	/**
	 * On a successful POI search, the results are drawn with MyOverLay, which also replaces
	 * OnMarkerClickListener_ as the marker click listener.
	 */
	OnGetPoiSearchResultListener resultListener = new OnGetPoiSearchResultListener() {
		
		@Override
		public void onGetPoiResult(PoiResult result) 
		{
			
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) 
			{

				Toast.makeText(getApplication(), "搜索不到你需要的信息！", Toast.LENGTH_SHORT).show();
				return;

			} else 
			{

				MyOverLay overlay = new MyOverLay(mBaiduMap, mSearchPoi);
				
				overlay.setData(result);
				
				overlay.addToMap();
				overlay.zoomToSpan();
				mBaiduMap.setOnMarkerClickListener(overlay);
			}
			
		}
		
		@Override
		public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
			
		}
		
		@Override
		public void onGetPoiDetailResult(PoiDetailResult result) {
			if (result.error != SearchResult.ERRORNO.NO_ERROR) 
			{

			} 
			else 
			{
				
			}
			
		}
	};
	
	/**
	 * Releases the map view, route search, location client and POI search. Nulling mMapView makes
	 * any later mHandler message skip its work.
	 */
	@Override
	public void onDestroy() 
	{		
		//在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
		if (mMapView != null)
		{
			
			mMapView.onDestroy();
			mMapView = null;
		}
		if (search != null)
		{			
			search.destroy();
			
		}
		if (client != null)
		{
			client.stop();
		}
		if (mSearchPoi != null)
		{
			
			mSearchPoi.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onResume() 
	{		
		//在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
		if (mMapView != null)
		{
			mMapView.onResume();
			
		}
		super.onResume();
		

	}
	
	@Override
	public void onPause() 
	{		
		//在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
		if (mMapView != null)
		{
			mMapView.onPause();
		}
		super.onPause();

	}

	private List<String> suggest;

	private ArrayAdapter<String> sugAdapter = null;

	/**
	 * Rebuilds the end-field dropdown from each suggestion's key, skipping null keys. A null
	 * result or null suggestion list leaves the previous adapter in place.
	 */
	@Override
	public void onGetSuggestionResult(SuggestionResult res)
	{
		if (res != null && res.getAllSuggestions() != null)
		{
			suggest = new ArrayList<String>();
			
			for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions())
			{
				if (info.key != null)
				{
					suggest.add(info.key);
				}
			}
			
			sugAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, suggest);
			
			endPos.setAdapter(sugAdapter);
			
			sugAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only result code 1 is handled. The bs extra sends the result to the start, the end or
		// the waypoint at pos, and the route is then searched again if both ends exist.
		if (resultCode == 1)
		{
			if (data.getStringExtra("bs") != null && data.getStringExtra("bs").equals("起点"))
			{
				String bs = data.getStringExtra("bs");
				
				Log.e("warn", "111111111");
				
				getPoint(bs, data);
			}
			else if (data.getStringExtra("bs") != null && data.getStringExtra("bs").equals("终点"))
			{
				String bs = data.getStringExtra("bs");
				
				getPoint(bs, data);
			}
			else if (data.getStringExtra("bs") != null && data.getStringExtra("bs").equals("途经点"))
			{
				getTJPoint(data);
			}
			
			if (info_start != null && info_end != null)
			{
				routeSelect("1");
			}
		}
	}

	/**
	 * 处理起点或终点的选择结果
	 */
	private void getPoint(String bs, Intent data)
	{
		String addressName = data.getStringExtra("infoAdress");
		
		// A full Information from the picker replaces the point. With only infoAdress, a new point
		// is built that holds just the name and an empty city, with no coordinates set.
		if (data.getSerializableExtra("info") != null)
		{
			Log.e("warn", bs + "222222222222222");
			
			if (bs.equals("起点"))
			{
				info_start = (Information) data.getSerializableExtra("info");
				
				startPoint_.setText(info_start.getAddressName());
			}
			else if (bs.equals("终点"))
			{
				info_end = (Information) data.getSerializableExtra("info");
				
				endPoint_.setText(info_end.getAddressName());
			}
		}
		else
		{
			Log.e("warn", "333333333333333333");
			
			if (bs.equals("起点"))
			{
				info_start = new Information();
				info_start.setAddressName(addressName);
				info_start.setCityName("");
				
				startPoint_.setText(addressName);
			}
			else if (bs.equals("终点"))
			{
				info_end = new Information();
				info_end.setAddressName(addressName);
				info_end.setCityName("");
				
				endPoint_.setText(addressName);
			}
		}
		
		// Clearing Distance forces a new search before the done button will accept.
		Distance = 0.0;
	}

	/**
	 * 处理途经点的选择结果
	 */
	private void getTJPoint(Intent data)
	{
		String addressName = data.getStringExtra("infoAdress");
		
		Information info;
		
		if (data.getSerializableExtra("info") != null)
		{
			info = (Information) data.getSerializableExtra("info");
		}
		else
		{
			info = new Information();
			info.setAddressName(addressName);
			info.setCityName("");
		}
		
		// Updates the existing entry at pos in place, so the waypoint keeps its position in the
		// list.
		list_tjd.get(pos).setAddressName(info.getAddressName());
		list_tjd.get(pos).setCityName(info.getCityName());
		list_tjd.get(pos).setLat(info.getLat());
		list_tjd.get(pos).setLot(info.getLot());
		
		if (mAdapter != null)
		{
			mAdapter.updateListView(list_tjd);
		}
		
		Distance = 0.0;
	}

	/**
	 * Returns true only while the GPS provider is enabled, and turns the my-location layer on or
	 * off to match. The first time GPS is found off, it builds and shows the settings prompt.
	 */
	private boolean isLocation() 
	{
		
		boolean scgy = false;
		
		if (isDW())
		{
			if (builder1 != null && builder1.isShowing())
			{
				
				builder1.dismiss();
			}
			
			mBaiduMap.setMyLocationEnabled(true);
			
			scgy =  true;
			
		}
		else
		{
			
			mBaiduMap.setMyLocationEnabled(false);
			
			if (builder1 == null)
			{
				
				setBuilder1();
			}
		}
		
		return scgy;
	}

	/**
	 * Builds the prompt from dituxuanjielu_layout. Its confirm button opens the system location
	 * settings with request code 1315, and onActivityResult acts only on result code 1.
	 */
	private void setBuilder1() 
	{
		builder1 = new android.support.v7.app.AlertDialog.Builder(this).create();
		
		View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
		
		builder1.setView(view);
		
		TextView streetName =  (TextView) view.findViewById(R.id.street_name);
		
		TextView street_show = (TextView) view.findViewById(R.id.street_show);
		
		Button cancel = (Button) view.findViewById(R.id.street_cancel);
		
		Button _sure = (Button) view.findViewById(R.id.street_sure);
		
		_sure.setText("去设置");
		
		street_show.setText("请开启GPS/位置信息进行定位");
		
		_sure.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				
				builder1.dismiss();
				// 设置定位服务
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				startActivityForResult(intent, 1315);
			}
		});
		
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				builder1.dismiss();
			}
		});
		
		
		builder1.show();
	}


	/**
	 * Checks only the GPS provider, so network location alone counts as off.
	 */
	private boolean isDW() 
	{
		lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);  
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

	/**
	 * 点击标注时显示其名称
	 */
	private class OnMarkerClickListener_ implements BaiduMap.OnMarkerClickListener
	{
		@Override
		public boolean onMarkerClick(Marker marker)
		{
			// Only markers whose bundle carries a name get a bubble. Overlays added without
			// setExtraInfo are ignored.
			if (marker.getExtraInfo() != null)
			{
				Bundle bundle = marker.getExtraInfo();
				
				if (bundle.getString("name") != null)
				{
					View view = LayoutInflater.from(MapPOI.this).inflate(R.layout.infowindow_layout, null);
					
					BubbleView infowindow_tv = (BubbleView) view.findViewById(R.id.infowindow_tv);
					
					infowindow_tv.setText(bundle.getString("name"));
					
					BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
					
					LatLng latLng = new LatLng(bundle.getDouble("y"), bundle.getDouble("x"));
					
					InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener()
					{
						@Override
						public void onInfoWindowClick()
						{
							mBaiduMap.hideInfoWindow();
						}
					};
					
					// Places the bubble at the bundle's y/x position with a y offset of -60.
					// Tapping the bubble hides it.
					InfoWindow infoWindow = new InfoWindow(bitmapDescriptor, latLng, -60, listener);
					
					mBaiduMap.showInfoWindow(infoWindow);
				}
			}
			
			// Returning false leaves the tap unconsumed, so the map's own marker handling still
			// runs.
			return false;
		}
	}
	
}
