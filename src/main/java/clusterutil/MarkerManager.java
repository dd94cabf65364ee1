package clusterutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the markers a ClusterManager has drawn. A tap on a marker that stands for several items
 * zooms the map in on it.
 */
public class MarkerManager {
    private final BaiduMap mMap;
    private final List<Marker> mClusterMarkers = new ArrayList<Marker>();
    private final List<Marker> mItemMarkers = new ArrayList<Marker>();

    public MarkerManager(BaiduMap map) {
        this.mMap = map;
    }

    public void add(Marker marker, boolean isCluster) {
        (isCluster ? mClusterMarkers : mItemMarkers).add(marker);
    }

    public void clear() {
        for (Marker m : mClusterMarkers) {
            m.remove();
        }
        for (Marker m : mItemMarkers) {
            m.remove();
        }
        mClusterMarkers.clear();
        mItemMarkers.clear();
    }

    /** True when the marker is a cluster of this manager (then the map zooms in on it). */
    public boolean onMarkerClick(Marker marker) {
        if (!mClusterMarkers.contains(marker)) {
            return false;
        }
        mMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(marker.getPosition(),
                mMap.getMapStatus().zoom + 2));
        return true;
    }
}
