/*
 * Items are grouped by grid cell and the groups handed to the inner Renderer, which removes all
 * markers it drew before via the shared MarkerManager and draws new ones. addItems and clearItems
 * both regroup at once. The cell size comes from the zoom read when cluster() runs, so it must be
 * called again after a zoom change for the grouping to follow.
 */
package clusterutil.clustering;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import clusterutil.MarkerManager;

/**
 * Shows a set of ClusterItems on a BaiduMap. With type "0" the items that fall within 100 pixels
 * of each other (a grid at the current zoom) are merged into one marker showing their count; any
 * other type (the person points, "1") shows every item by itself. cluster() redraws for the
 * current zoom.
 */
public class ClusterManager<T extends ClusterItem> {
    /**
     * Edge of one grouping cell in screen pixels at the current zoom.
     */
    private static final int GRID_PIXELS = 100;

    private final Context mContext;
    private final BaiduMap mMap;
    private final String mType;
    /**
     * Every item added so far; each cluster() regroups from this list.
     */
    private final List<T> mItems = new ArrayList<T>();
    private final MarkerManager mMarkerManager;
    private final Renderer mRenderer = new Renderer();

    public ClusterManager(Context context, BaiduMap map, String type) {
        mContext = context;
        mMap = map;
        mType = type;
        mMarkerManager = new MarkerManager(map);
    }

    public void addItems(Collection<T> items) {
        mItems.addAll(items);
        cluster();
    }

    public void clearItems() {
        mItems.clear();
        cluster();
    }

    public void cluster() {
        List<List<T>> groups = new ArrayList<List<T>>();
        Map<String, List<T>> cells = new LinkedHashMap<String, List<T>>();
        // 256-pixel tiles: one degree is 256 * 2^zoom / 360 pixels.
        double cellDegrees = GRID_PIXELS * 360.0 / (256.0 * Math.pow(2, mMap.getMapStatus().zoom));
        for (T item : mItems) {
            // Types other than "0" bypass the grid, so each item becomes a one-item group drawn
            // with its own marker.
            if (!"0".equals(mType)) {
                List<T> one = new ArrayList<T>();
                one.add(item);
                groups.add(one);
                continue;
            }
            // floor keeps nearby negative and positive coordinates apart, e.g. -0.05 and 0.05 land
            // in cells -1 and 0 instead of both in 0.
            String cell = (long) Math.floor(item.getPosition().latitude / cellDegrees) + ","
                    + (long) Math.floor(item.getPosition().longitude / cellDegrees);
            List<T> group = cells.get(cell);
            if (group == null) {
                group = new ArrayList<T>();
                // groups records each cell's list when it first appears, so groups keep the order
                // of their first item.
                cells.put(cell, group);
                groups.add(group);
            }
            group.add(item);
        }
        mRenderer.render(groups);
    }

    public MarkerManager getMarkerManager() {
        return mMarkerManager;
    }

    public Renderer getmRenderer() {
        return mRenderer;
    }

    /** Draws the groups: a lone item with its own icon and data, a group as a count bubble. */
    public class Renderer {
        void render(List<List<T>> groups) {
            // Old markers are removed first so a redraw never leaves stale ones on the map.
            mMarkerManager.clear();
            for (List<T> group : groups) {
                // A lone item keeps its own icon and extra info and is registered as a non-cluster
                // marker.
                if (group.size() == 1) {
                    T item = group.get(0);
                    Marker m = (Marker) mMap.addOverlay(new MarkerOptions().position(item.getPosition())
                            .icon(item.getBitmapDescriptor()).extraInfo(item.getExtraInfo()));
                    mMarkerManager.add(m, false);
                    continue;
                }
                // The group marker sits at the mean of its members' coordinates, e.g. latitudes 30
                // and 31 give 30.5.
                double lat = 0, lng = 0;
                for (T item : group) {
                    lat += item.getPosition().latitude;
                    lng += item.getPosition().longitude;
                }
                // The count is rendered by turning a TextView into a bitmap icon; registering it
                // as a cluster lets MarkerManager zoom in when it is tapped.
                TextView bubble = new TextView(mContext);
                bubble.setText(String.valueOf(group.size()));
                bubble.setTextColor(Color.WHITE);
                bubble.setGravity(Gravity.CENTER);
                bubble.setBackgroundColor(0xCC3F8BE8);
                bubble.setPadding(20, 10, 20, 10);
                Marker m = (Marker) mMap.addOverlay(new MarkerOptions()
                        .position(new LatLng(lat / group.size(), lng / group.size()))
                        .icon(BitmapDescriptorFactory.fromView(bubble)));
                mMarkerManager.add(m, true);
            }
        }
    }
}
