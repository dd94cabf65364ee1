/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.BaiduMap (not served by any registry). There
 * is no map engine: the map keeps its overlays, info window, my-location data, camera status and
 * listeners. A camera change tells the status listener at once (start, change, finish); a tap on
 * the MapView goes to the marker listener (tap within 40 px of a marker) or the map-click
 * listener.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915119, 116.403963), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private InfoWindow infoWindow;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.build(this);
        overlays.add(o);
        view.postInvalidate();
        return o;
    }

    /** The overlays on the map, oldest first. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    void removeOverlay(Overlay o) {
        overlays.remove(o);
        o.map = null;
    }

    public void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
        infoWindow = null;
        view.postInvalidate();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        status = update.apply(status, view.getWidth() > 0 ? view.getWidth() : 1080,
                view.getHeight() > 0 ? view.getHeight() : 1920);
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, 3);
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
        view.postInvalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * durationMs is ignored and the camera jumps at once, where the SDK animates the change over
     * that many milliseconds.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void setOnMapClickListener(OnMapClickListener l) {
        mapClickListener = l;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) {
        markerClickListener = l;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) {
        statusListener = l;
    }

    /** Pixels per degree of longitude at the current zoom (256-pixel tiles). */
    double pixelsPerDegree() {
        return 256.0 * Math.pow(2, status.zoom) / 360.0;
    }

    LatLng fromScreen(float x, float y) {
        double ppd = pixelsPerDegree();
        // A degree of latitude is given the same pixel count as a degree of longitude, a flat
        // projection, whereas the Baidu engine uses Mercator, so points far from the centre map
        // elsewhere there.
        return new LatLng(status.target.latitude - (y - view.getHeight() / 2.0) / ppd,
                status.target.longitude + (x - view.getWidth() / 2.0) / ppd);
    }

    void tap(float x, float y) {
        // While an info window with a listener is shown, any tap counts as a tap on that window
        // wherever it lands; on the real map only a tap on the window itself does.
        if (infoWindow != null && infoWindow.listener != null) {
            infoWindow.listener.onInfoWindowClick();
            return;
        }
        LatLng at = fromScreen(x, y);
        double ppd = pixelsPerDegree();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay o = overlays.get(i);
            if (o instanceof Marker && o.visible && ((Marker) o).position != null && markerClickListener != null) {
                LatLng p = ((Marker) o).position;
                if (Math.hypot((p.latitude - at.latitude) * ppd, (p.longitude - at.longitude) * ppd) < 40) {
                    markerClickListener.onMarkerClick((Marker) o);
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(at);
        }
    }
}
