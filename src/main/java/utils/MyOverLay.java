/*
 * Extends a Baidu Map POI overlay so that tapping a marker triggers a detail search, on the
 * PoiSearch given at construction, for the matching result.
 */
package utils;

import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

import overlayutil.PoiOverlay;

public class MyOverLay extends PoiOverlay {
    PoiSearch poiSearch;
    public MyOverLay(BaiduMap baiduMap,PoiSearch poiSearch) {
        super(baiduMap);
        this.poiSearch=poiSearch;
    }

    @Override
    public boolean onPoiClick(int i) {
        // i is used as a position in the overlay's current result list; the uid of that PoiInfo is
        // what the detail query below sends.
        PoiInfo poiInfo = getPoiResult().getAllPoi().get(i);
        Log.e("TAG",poiInfo.city+"cit"+"y"+poiInfo.name+"   "+poiInfo.address+"   "+poiInfo.phoneNum);
        //详细地址。
        poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(poiInfo.uid));
        return true;
    }
}
