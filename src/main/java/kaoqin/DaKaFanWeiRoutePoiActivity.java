/*
 * Lets the user pick a place and returns it to the caller as an Information extra with result code
 * 1. Typing in searchPoint requests Baidu suggestions for the city passed in the intent. Each
 * suggestion's uid is then looked up with a POI detail search, and replies whose uid is still
 * pending are appended to the shared suggest list shown in pt_mListView. Tapping a row calls
 * itemPoint, which puts the chosen entry and the current text into the result and finishes. The
 * map path in initMap turns a map tap into reverse-geocoded text in the search box, and
 * onActivityResult passes on an Information received from another activity.
 */
package kaoqin;

import Adapter.mappointadapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the suggestion listener. POI replies go to the separate poiListener
 * field.
 */
public class DaKaFanWeiRoutePoiActivity extends AppCompatActivity implements OnGetSuggestionResultListener {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.searchPoint)
    EditText searchPoint;
    @InjectView(R.id.sure_point)
    TextView sure_point;
    @InjectView(R.id.clear_text)        //删除
            TextView clear_text;
    @InjectView(R.id.pot_mListView)
    ListView pt_mListView;
    @InjectView(R.id.POI_mapview)
    MapView mMapView;//选择地点

    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    private SuggestionSearch mSuggestionSearch = null;
    private BaiduMap mBaiduMap;
    /**
     * Sends one detail search per suggestion uid. Its replies arrive in poiListener.
     */
    PoiSearch mPoiSearch = null;
    DistrictSearch mDistrictSearch = null;

    mappointadapter sugAdapter;
    /**
     * Both list-filling callbacks write into suggest and push it to the adapter. The adapter is
     * created on the first reply that reaches that step.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            //获取POI检索结果
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                Toast.makeText(DaKaFanWeiRoutePoiActivity.this, "未找到结果", Toast.LENGTH_LONG).show();
                return;
            }
            // Any other error code falls through and leaves the list unchanged.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {

                List<PoiInfo> allPoi = result.getAllPoi();
                //将list集合清空
                suggest.clear();
                if(sugAdapter!=null){
                    sugAdapter.updateListView(suggest);
                }
                for (int i = 0; i < allPoi.size(); i++) {

                    Log.e("warn", allPoi.get(i).name + "allPoi.get(i).name" + allPoi.get(i).area + "allPoi.get(i).area");

                    Information info1 = new Information();
                    // Null fields become empty strings, so the adapter and itemPoint never get a
                    // null text.
                    if (allPoi.get(i).city != null) {
                        info1.setCityName(allPoi.get(i).city);
                    } else {
                        info1.setCityName("");
                    }
                    if (allPoi.get(i).name != null) {
                        info1.setAddressName(allPoi.get(i).name);
                    } else {
                        info1.setAddressName("");
                    }
                    if (allPoi.get(i).address != null) {
                        info1.setAddressDescri(allPoi.get(i).address);
                    } else {
                        info1.setAddressDescri("");
                    }
                    // Entries without a location are dropped, so suggest can be shorter than
                    // allPoi. For example, 10 POIs with 2 lacking a location give 8 rows.
                    if (allPoi.get(i).location != null) {
                        info1.setLat(allPoi.get(i).location.latitude);
                        info1.setLot(allPoi.get(i).location.longitude);
                        suggest.add(info1);
                    }

                }

                // The adapter and item listener are set once. The listener reads suggest by
                // position, so the rows must stay in suggest order.
                if(sugAdapter == null){
                    sugAdapter = new mappointadapter(DaKaFanWeiRoutePoiActivity.this, suggest);
                    pt_mListView.setAdapter(sugAdapter);
                    pt_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Setting the text fires the TextWatcher, which sends a new suggestion
                            // request before itemPoint runs. A row with an empty name leaves the
                            // box empty, so itemPoint refuses it with a toast.
                            searchPoint.setText(suggest.get(position).getAddressName());
                            itemPoint(suggest.get(position));
                        }
                    });
                }else{
                    sugAdapter.updateListView(suggest);
                }
            }

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {//获取Place详情页的检索结果
            Log.e("warn", result.getAddress() + "getAddress" + result.getName() + "getName" + result.address + "address" + result.toString());

            // remove returns true only for a uid that is still awaited. Replies from an older
            // suggestion batch, whose uids were cleared, are ignored, and so is a repeat reply for
            // a uid listed once. Example: with pending [A,B], reply B is added and pending becomes
            // [A]. A late reply X from the previous batch is then skipped.
            if (result != null && pendingUids.remove(result.uid)) {
                Information info1 = new Information();
                // Detail replies fill no city here, so cityName stays empty.
                info1.setCityName("");
                if (result.getName() != null) {
                    info1.setAddressName(result.getName());
                } else {
                    info1.setAddressName("");
                }
                if (result.getAddress() != null) {
                    info1.setAddressDescri(result.getAddress());
                } else {
                    info1.setAddressDescri("");
                }
                if (result.location != null) {
                    info1.setLat(result.location.latitude);
                    info1.setLot(result.location.longitude);
                    suggest.add(info1);
                }

            }

            // This runs even when the reply was ignored, so the adapter is refreshed with
            // unchanged data.
            if(sugAdapter==null){
                sugAdapter = new mappointadapter(DaKaFanWeiRoutePoiActivity.this, suggest);
                pt_mListView.setAdapter(sugAdapter);
                pt_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        searchPoint.setText(suggest.get(position).getAddressName());
                        itemPoint(suggest.get(position));
                    }
                });
            }else{
                sugAdapter.updateListView(suggest);
            }
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

    };


    /**
     * Backing rows for the list. Each new suggestion or POI result clears it, and detail replies
     * append to it as they arrive, so the row order follows arrival rather than suggestion order.
     */
    private List<Information> suggest = new ArrayList<>();//所有的数据

    /**
     * Uids asked for by the latest suggestion result whose detail replies have not arrived yet.
     */
    private List<String> pendingUids = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because the layout inflates a MapView, which needs the SDK
        // initialised first.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.routepoiactivity_layout);
        ButterKnife.inject(this);
        // The map stays hidden until initMap makes it visible.
        mMapView.setVisibility(View.INVISIBLE);
        // 初始化搜索模块，注册事件监听
        tvMainTitle.setText("选择地点");
        btn_add_HuaXiao.setText("地图选点");
        clear_text.setVisibility(View.GONE);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        // The box is prefilled before the TextWatcher is added, so the initial address does not
        // send a suggestion request.
        searchPoint.setText(getIntent().getStringExtra("addr"));
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        searchPoint.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                // Empty text, for example after deleting everything, sends no request and keeps
                // the current rows.
                if (cs.length() > 0) {
                    // 使用建议搜索服务获取建议列表，结果在onGetSuggestionResult()中更新
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .keyword(cs.toString())
                            .city(getIntent().getStringExtra("CityStr")));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    /**
     * Back and the map-pick button both just finish without calling setResult, so the caller
     * receives the default cancelled result.
     */
    @OnClick({R.id.iv_title_back, R.id.sure_point, R.id.clear_text, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 在线建议搜索结果，对每条建议检索POI详情
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // A null reply or a null suggestion list keeps the previous rows.
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }

        //每次请求，就把以前的现有的数据清除
        suggest.clear();
        // Clearing the pending uids makes detail replies from earlier keystrokes fail the check in
        // onGetPoiDetailResult.
        pendingUids.clear();
        if(sugAdapter!=null){
            sugAdapter.updateListView(suggest);
        }
        // Sends one detail request per suggestion. For example, 5 suggestions send 5 requests and
        // can add at most 5 rows.
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
            pendingUids.add(info.uid);
            mPoiSearch.searchPoiDetail(new PoiDetailSearchOption()
              .poiUid(info.uid));
        }

    }

    private void itemPoint(Information information) {//选择相关地点的方法
        // Both failing checks show the same toast. On success the result uses code 1, with the
        // entry under "info" and the box text under "infoAdress", the same keys onActivityResult
        // uses.
        if (!searchPoint.getText().toString().equals("")) {
            Intent intent = new Intent();
            if (information != null) {
                intent.putExtra("info", information);
                intent.putExtra("infoAdress", searchPoint.getText().toString());
                setResult(1, intent);
                finish();
            } else {
                Toast.makeText(DaKaFanWeiRoutePoiActivity.this, "请选择目标点", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(DaKaFanWeiRoutePoiActivity.this, "请选择目标点", Toast.LENGTH_SHORT).show();
        }


    }



    /**
     * Hides the scale and zoom controls, shows the map, and centres it on the caller's
     * "mCurrentLat" and "mCurrentLon" extras. Each extra defaults to 0, so missing extras centre
     * the map on LatLng(0,0). It then installs the tap handler.
     */
    private void initMap() {//地图选点的方法
        mMapView.showScaleControl(false);//显示比例尺    true  有      false   没有
        mMapView.showZoomControls(false);//显示小+，小加号     true  有      false   没有
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图
        mBaiduMap.setMyLocationEnabled(true);//显示位置
        mMapView.setVisibility(View.VISIBLE);

        double x=getIntent().getDoubleExtra("mCurrentLat",0);
        double y=getIntent().getDoubleExtra("mCurrentLon",0);
        LatLng LocationPoint = new LatLng(x,y);
        // Clears overlays so no earlier marker stays on the map.
        mBaiduMap.clear();
        zoomToSpan(LocationPoint);
        MarkerClick();

    }

    /**
     * On each map tap, places one marker there and reverse-geocodes the point into the search box.
     */
    private void MarkerClick() {//Marker的监听
// 对地图的消息点击事件
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                double latitude = latLng.latitude;
                double longitude = latLng.longitude;

                System.out.println("latitude=" + latitude + ",longitude=" + longitude);
                // Clearing first keeps exactly one marker on the map.
                mBaiduMap.clear();
                MarkerOptions options = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromAssetWithDpi("icon_gcoding.png"));

                mBaiduMap.addOverlay(options);
                // A new GeoCoder is made for each tap, and its reply arrives asynchronously.
                GeoCoder geoCoder = GeoCoder.newInstance();
                geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                        //获取反向地理编码结果
                        String address = reverseGeoCodeResult.getAddress();//获取地理位置信息
                        // Both the address and the semantic description must be non-null,
                        // otherwise the box is left unchanged.
                        if (address != null && reverseGeoCodeResult.getSematicDescription() != null) {
                            Log.e("warn", address + "," + reverseGeoCodeResult.getSematicDescription());
                            //地址为空时使用语义描述，并去掉逗号
                            String text ;
                            if (address != null && !address.equals("")) {
                                text = address;
                            } else {
                                text = reverseGeoCodeResult.getSematicDescription();
                            }
                            // Commas are removed, so "A,B" becomes "AB". Setting the text then
                            // fires the TextWatcher, which starts a suggestion search for it.
                            text = text.replaceAll(",", "");
                            searchPoint.setText(text);

                        }

                    }
                });
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

    }

    /**
     * Bounds built from a single point centre the map on that point. The following zoomTo(16) then
     * replaces whatever zoom the bounds update chose.
     */
    private void zoomToSpan(LatLng LocationPoint) {//在地图上定位与缩放
        //为了让Marker点到屏幕中心
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(LocationPoint);
        LatLngBounds bounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
        mBaiduMap.setMapStatus(u);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the same result code 1. The received Information and its name are passed on as
        // "info" and "infoAdress", and this activity finishes so the pick reaches its own caller.
        // A null Information keeps the activity open.
        if (resultCode == 1) {
            Information Information = (Information) data.getSerializableExtra("info");
            if (Information != null) {
                Intent intent = new Intent();
                intent.putExtra("info", Information);
                intent.putExtra("infoAdress", Information.getAddressName());
                setResult(1, intent);
                finish();
            }

        }
    }

    @Override
    public void onResume() {
        // Forwards the lifecycle to the MapView. The null check matters because onDestroy sets the
        // field to null.
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
            // Nulling the field makes the later lifecycle checks skip the destroyed map.
            mMapView = null;
        }

        // Destroys both search objects created in onCreate.
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }

        super.onDestroy();
    }
}
