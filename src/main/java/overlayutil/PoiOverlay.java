/*
 * Builds up to MAX_POI_SIZE markers from the PoiResult given to setData and tags each one with its
 * place's index. Taps on this group's own markers are mapped back to that index for onPoiClick,
 * which subclasses override.
 */
package overlayutil;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the places of a POI search as markers. A tap on one of them calls onPoiClick with its
 * index in getPoiResult().getAllPoi().
 */
public class PoiOverlay extends OverlayManager {
    private static final int MAX_POI_SIZE = 10;

    private PoiResult mPoiResult = null;

    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult poiResult) {
        this.mPoiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
        List<PoiInfo> pois = mPoiResult.getAllPoi();
        // Places without a location are skipped and are not counted, so the cap applies to
        // markers. With 15 places where only the first has no location, the markers come from
        // places 1 to 10.
        for (int i = 0; i < pois.size() && markerList.size() < MAX_POI_SIZE; i++) {
            if (pois.get(i).location == null) {
                continue;
            }
            Bundle bundle = new Bundle();
            // This is the place's position in getAllPoi, not its position among the markers.
            bundle.putInt("index", i);
            markerList.add(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromAssetWithDpi("icon_gcoding.png"))
                    .extraInfo(bundle)
                    .position(pois.get(i).location));
        }
        return markerList;
    }

    /** Called with the index of the tapped place; true when the tap is handled. */
    public boolean onPoiClick(int i) {
        // By default no tap is consumed.
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Taps on markers outside this group, or on markers without the index bundle, return false
        // and are not consumed.
        if (!mOverlayList.contains(marker) || marker.getExtraInfo() == null) {
            return false;
        }
        return onPoiClick(marker.getExtraInfo().getInt("index"));
    }
}
