package overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the map overlays: a group of overlays that is added to, removed from and fitted into
 * the map together. Subclasses say what to draw (getOverlayOptions) and answer marker taps.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    BaiduMap mBaiduMap = null;
    private List<OverlayOptions> mOverlayOptionList = null;
    List<Overlay> mOverlayList = null;

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
        mOverlayOptionList = new ArrayList<OverlayOptions>();
        mOverlayList = new ArrayList<Overlay>();
    }

    /** The overlays to draw, made from the data set on the subclass. */
    public abstract List<OverlayOptions> getOverlayOptions();

    /** Removes this group's overlays, then draws them anew. */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options != null) {
            mOverlayOptionList.addAll(options);
        }
        for (OverlayOptions option : mOverlayOptionList) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    public final void removeFromMap() {
        if (mBaiduMap == null) {
            return;
        }
        for (Overlay marker : mOverlayList) {
            marker.remove();
        }
        mOverlayOptionList.clear();
        mOverlayList.clear();
    }

    /** Moves the map so that every marker and line point of this group is in view. */
    public void zoomToSpan() {
        if (mBaiduMap == null || mOverlayOptionList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (OverlayOptions option : mOverlayOptionList) {
            if (option instanceof MarkerOptions) {
                builder.include(((MarkerOptions) option).getPosition());
            } else if (option instanceof PolylineOptions && ((PolylineOptions) option).getPoints() != null) {
                for (LatLng point : ((PolylineOptions) option).getPoints()) {
                    builder.include(point);
                }
            }
        }
        LatLngBounds bounds = builder.build();
        if (bounds != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }
}
