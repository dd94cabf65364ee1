/*
 * Lets the user pick a place, either by typing or by tapping a map, and returns it to the calling
 * screen. In search mode each keystroke requests online suggestions. Each suggestion's uid then
 * triggers a POI detail search, and each detail reply that is still awaited is appended to the
 * shared suggest list shown by the list view. In map mode a tap drops a marker, stores its
 * coordinates in information, and reverse-geocodes a name into the search box. Confirming via a
 * list item or clear_text goes through itemPoint, which sets result code 1 with "bs", "info" and
 * "infoAdress" extras and finishes. The current mode is encoded in btn_add_HuaXiao's label text.
 */
package braberex;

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

public class RoutePoiActivity extends AppCompatActivity implements OnGetSuggestionResultListener {

    // 返回
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    // 页面标题
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    // 地图选点
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    // 输入地点
    @InjectView(R.id.searchPoint)
    EditText searchPoint;
    // 确认地点
    @InjectView(R.id.sure_point)
    TextView sure_point;
    // 地图选点时确认所选地点
    @InjectView(R.id.clear_text)
    TextView clear_text;
    // 地图
    @InjectView(R.id.POI_mapview)
    MapView mMapView;
    // 下面的listview
    @InjectView(R.id.pot_mListView)
    ListView pt_mListView;

    /**
     * Stays null until the user first enters map mode; onClick calls initMap only while it is
     * null, so the map is configured once.
     */
    private BaiduMap mBaiduMap;
    // 在线建议查询实现类
    private SuggestionSearch mSuggestionSearch = null;

    /**
     * Filled from the "bs" extra in onCreate (possibly null) and echoed back in the result. While
     * it is null, list taps and itemPoint return nothing.
     */
    private String str = ""; // 传回来的标记
    // POI检索

    PoiSearch mPoiSearch = null;
    DistrictSearch mDistrictSearch = null;
    private LatLng latl = null;

    /**
     * Currently chosen place, set by a list tap, a map tap or the "item" extra. Each mode toggle
     * nulls it, and itemPoint refuses to return while it is null.
     */
    Information information = null;

    // POI回调接口
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            // 获取POI检索结果
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                Toast.makeText(RoutePoiActivity.this, "未找到结果", Toast.LENGTH_LONG).show();
                return;
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {

                List<PoiInfo> allPoi = result.getAllPoi();
                // The list is emptied and pushed to the adapter before refilling, so stale entries
                // vanish even if no result has a location.
                suggest.clear();

                if (sugAdapter != null) {
                    sugAdapter.updateListView(suggest);
                }

                // Null name, city or address become "", and entries without a location are
                // dropped. For example, 10 POIs with 2 lacking location give a 8-row list, so row
                // positions do not match allPoi indices.
                for (int i = 0; i < allPoi.size(); i++) {
                    Log.e("warn",
                            allPoi.get(i).name + "allPoi.get(i).name" + allPoi.get(i).area + "allPoi.get(i).area");
                    Information info = new Information();
                    if (allPoi.get(i).city != null) {
                        info.setCityName(allPoi.get(i).city);
                    } else {
                        info.setCityName("");
                    }
                    if (allPoi.get(i).name != null) {
                        info.setAddressName(allPoi.get(i).name);
                    } else {
                        info.setAddressName("");

                    }
                    if (allPoi.get(i).address != null) {
                        info.setAddressDescri(allPoi.get(i).address);
                    } else {
                        info.setAddressDescri("");
                    }
                    if (allPoi.get(i).location != null) {
                        info.setLat(allPoi.get(i).location.latitude);
                        info.setLot(allPoi.get(i).location.longitude);
                        suggest.add(info);
                    }

                }

                // The adapter and its item-click listener are created on whichever POI callback
                // first arrives; later calls only refresh the same list.
                if (sugAdapter == null) {
                    sugAdapter = new mappointadapter(RoutePoiActivity.this, suggest);
                    pt_mListView.setAdapter(sugAdapter);
                    pt_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (str != null) {
                                // The position indexes suggest directly, which holds only while
                                // the adapter displays that same list in the same order.
                                information = suggest.get(position);
                                searchPoint.setText(information.getAddressName());
                                itemPoint();
                            }
                        }
                    });
                } else {
                    sugAdapter.updateListView(suggest);
                }
            }
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {

            // remove() both checks and consumes the uid. A reply for a uid cleared by a newer
            // keyword, or a second reply for the same uid, is ignored. Typing "ab" then "abc"
            // drops late details for "ab".
            if (result != null && sugUids.remove(result.uid)) {
                Log.e("warn", result.getAddress() + "getAddress" + result.getName() + "getName" + result.address
                        + "address" + result.toString());
                Information info = new Information();

                // Detail replies carry no city here, so the entry's city name is always blank.
                info.setCityName("");
                if (result.getName() != null) {
                    info.setAddressName(result.getName());
                } else {
                    info.setAddressName("");

                }
                if (result.getAddress() != null) {
                    info.setAddressDescri(result.getAddress());
                } else {
                    info.setAddressDescri("");
                }
                if (result.location != null) {
                    info.setLat(result.location.latitude);
                    info.setLot(result.location.longitude);
                    suggest.add(info);
                }

            }
            // Runs even when the reply was rejected, so the first detail callback still creates
            // the adapter.
            if (sugAdapter == null) {
                sugAdapter = new mappointadapter(RoutePoiActivity.this, suggest);
                pt_mListView.setAdapter(sugAdapter);
                pt_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (str != null) {
                            information = suggest.get(position);
                            searchPoint.setText(information.getAddressName());
                            itemPoint();
                        }
                    }
                });
            } else {
                sugAdapter.updateListView(suggest);
            }
        }

        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    mappointadapter sugAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The SDK is initialised before setContentView because the layout inflates a Baidu
        // MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.routepoiactivity_layout);
        // Injection must follow setContentView; every annotated field is null until this call.
        ButterKnife.inject(this);

        str = getIntent().getStringExtra("bs");

        mMapView.setVisibility(View.INVISIBLE);// 设定地图隐藏

        // This text is set before the watcher is registered below, so the "addr" extra shows
        // without firing a suggestion request.
        searchPoint.setText(getIntent().getStringExtra("addr"));
        tvMainTitle.setText("地图选点");
        // This exact label means search mode. onTextChanged and onClick compare against the
        // literal string, so changing it here alone breaks mode detection.
        btn_add_HuaXiao.setText("地图选点");
        clear_text.setVisibility(View.GONE);
        // 初始化搜索模块，注册事件监听
        mSuggestionSearch = SuggestionSearch.newInstance();
        // 设置在线建议查询结果监听者
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        latl = new LatLng(getIntent().getDoubleExtra("mCurrentLat", 0), getIntent().getDoubleExtra("mCurrentLon", 0));
        // 初始化POI检索实例
        mPoiSearch = PoiSearch.newInstance();
        // 设置POI检索结果监听者
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        searchPoint.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Empty text sends no request and keeps the current list. Outside search mode,
                // text set from reverse geocoding triggers no suggestion search either.
                if (cs.length() > 0) {
                    try {
                        if (btn_add_HuaXiao.getText().toString().equals("地图选点")) {
                            // The suggestion search is limited to the city passed in the "CityStr"
                            // extra.
                            mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(cs.toString())
                                    .city(getIntent().getStringExtra("CityStr")));
                        }
                    } catch (Exception e) {
                        // Exceptions from building or sending the request become a short toast
                        // instead of crashing the screen.
                        Toast.makeText(RoutePoiActivity.this, "参数不匹配:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Unlike the "addr" text above, this setText runs after the watcher exists, so in search
        // mode it also requests suggestions for the item's name.
        if (getIntent().getSerializableExtra("item") != null) {
            information = (Information) getIntent().getSerializableExtra("item");
            searchPoint.setText(information.getAddressName());
        }
    }

    @OnClick({R.id.iv_title_back, R.id.sure_point, R.id.btn_add_HuaXiao, R.id.clear_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.btn_add_HuaXiao:
                // Both directions clear the text and the selection. The resulting empty text
                // triggers no suggestion request.
                searchPoint.setText("");
                information = null;

                if (btn_add_HuaXiao.getText().toString().equals("地图选点")) {
                    btn_add_HuaXiao.setText("返回搜索");
                    clear_text.setVisibility(View.VISIBLE);
                    if (mMapView != null) {
                        mMapView.setVisibility(View.VISIBLE);
                    }

                    if (mBaiduMap == null) {
                        initMap();
                    }

                    pt_mListView.setVisibility(View.GONE);// 设定新布局隐藏
                    // Typing is disabled in map mode; the box only displays reverse-geocoded
                    // names.
                    searchPoint.setEnabled(false);

                } else {
                    clear_text.setVisibility(View.GONE);
                    btn_add_HuaXiao.setText("地图选点");
                    if (mMapView != null) {
                        mMapView.setVisibility(View.GONE);// 设定地图隐藏
                    }
                    pt_mListView.setVisibility(View.VISIBLE);// 设定新布局显示
                    searchPoint.setEnabled(true);
                }

                break;

            case R.id.clear_text:
                // clear_text confirms the current selection through itemPoint, the same path a
                // list tap uses.
                itemPoint();

                break;

        }
    }

    /**
     * 获取在线建议检索结果，得到suggestion对象后的处理逻辑
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // A null reply or one without suggestions keeps the current list and pending uids.
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }

        // A new suggestion round discards the previous list and every pending uid. The list is
        // rebuilt only from detail replies to this round.
        suggest.clear();
        sugUids.clear();

        if (sugAdapter != null) {
            sugAdapter.updateListView(suggest);
        }

        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
            sugUids.add(info.uid);
            // One detail request per suggestion: 10 suggestions send 10 requests, and rows are
            // appended in reply arrival order.
            mPoiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(info.uid));
        }
    }

    private void itemPoint() {
        // Needs non-empty text and a selection; either missing shows a toast. With a null str
        // nothing happens and no toast appears.
        if (!searchPoint.getText().toString().equals("")) {
            // 返回父页面
            if (str != null) {
                Intent intent = new Intent();
                intent.putExtra("bs", str);
                if (information != null) {
                    intent.putExtra("info", information);
                    intent.putExtra("infoAdress", searchPoint.getText().toString());
                    // Result code 1 with extras "bs", "info" and "infoAdress" is the contract the
                    // caller reads.
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(this, "请选择目标点", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(this, "请选择目标点", Toast.LENGTH_SHORT).show();
        }
    }

    // 初始化地图
    private void initMap() {
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);// 设置为普通地图模式
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.setVisibility(View.VISIBLE);

        // The map centres on the caller's "mCurrentLat"/"mCurrentLon" extras, or on 0,0 when they
        // are absent.
        double x = getIntent().getDoubleExtra("mCurrentLat", 0);
        double y = getIntent().getDoubleExtra("mCurrentLon", 0);

        LatLng LocationPoint = new LatLng(x, y);

        // Removes all overlays before centring, so the map opens with no marker.
        mBaiduMap.clear();
        zoomToSpan(LocationPoint);

        // 点击事件
        MarkerClick();
    }

    // 地图点击事件
    private void MarkerClick() {

        // 地图事件监听
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            public void onMapClick(LatLng point) {

                // 纬度
                double latitude = point.latitude;
                double longitude = point.longitude;// 经度
                System.out.println("latitude=" + latitude + ",longitude=" + longitude);
                // Clearing before adding keeps at most one marker on the map. Each tap uses its
                // own GeoCoder, destroyed in its callback.
                mBaiduMap.clear();

                MarkerOptions oo = new MarkerOptions().position(point)
                        .icon(BitmapDescriptorFactory.fromAssetWithDpi("icon_gcoding.png"));
                mBaiduMap.addOverlay(oo);

                final GeoCoder geo = GeoCoder.newInstance();
                // Coordinates are stored immediately, so a confirm before the geocode reply
                // returns them without this tap's name.
                if (information == null) {
                    information = new Information();
                }
                information.setLat(point.latitude);
                information.setLot(point.longitude);
                information.setCityName("");

                geo.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult res) {

                        String address = res.getAddress();

                        // The formatted address is preferred and the semantic description is the
                        // fallback. Commas are stripped, so "A,B" becomes "AB".
                        if ((address != null && !address.equals("")) || res.getSematicDescription() != null) {

                            Log.e("warn", address + "," + res.getSematicDescription());
                            if (address == null || address.equals("")) {
                                address = res.getSematicDescription();
                            }
                            address = address.replaceAll(",", "");

                            information.setAddressName(address);
                            // In map mode the label is not the search label, so this setText
                            // starts no suggestion search.
                            searchPoint.setText(address);
                        } else {
                            // With neither text available, a placeholder name is stored and the
                            // search box keeps its previous text.
                            information.setAddressName("已选定");
                        }
                        geo.destroy();
                    }
                });

                // 逆地理编码，坐标转地址
                geo.reverseGeoCode(new ReverseGeoCodeOption().location(point));
            }

            public boolean onMapPoiClick(MapPoi poi) {
                // Taps on built-in map POIs are not handled here.
                return false;
            }
        });

    }

    // 标记地图位置
    private void zoomToSpan(LatLng LocationPoint) {
        // Bounds built from a single point only centre the map, so a fixed zoom level of 16 is
        // applied afterwards.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(LocationPoint);

        LatLngBounds bounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
        mBaiduMap.setMapStatus(u);

        u = MapStatusUpdateFactory.zoomTo(16.0f);
        mBaiduMap.setMapStatus(u);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A code-1 result arriving here is passed straight on to this screen's caller with the
        // same keys. The address is taken from the item's name.
        if (resultCode == 1) {
            Information item = (Information) data.getSerializableExtra("info");
            if (item != null) {
                Intent intent = new Intent();
                intent.putExtra("bs", str);
                intent.putExtra("info", item);
                intent.putExtra("infoAdress", item.getAddressName());
                setResult(1, intent);
                finish();
            }

        }

    }

    @Override
    public void onResume() {
        // The Baidu MapView must receive the activity's resume, pause and destroy calls to manage
        // its rendering.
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
            // Nulling after destroy makes the null guards in later lifecycle calls skip the map.
            mMapView = null;
        }

        // 释放在线建议实例
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }

        // 释放POI实例
        if (mPoiSearch != null)
            mPoiSearch.destroy();

        super.onDestroy();
    }

    /**
     * Shared by both POI callbacks, the adapter and the list's item click; its instance
     * initialiser runs before onCreate.
     */
    private List<Information> suggest = new ArrayList<Information>();

    /**
     * Uids of detail requests from the latest suggestion round that have not yet been answered.
     */
    private List<String> sugUids = new ArrayList<String>();

}
