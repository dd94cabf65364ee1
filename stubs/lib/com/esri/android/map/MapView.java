/*
 * Stand-in for ArcGIS Runtime's com.esri.android.map.MapView (not served by any registry): an
 * empty view group that draws no map. It keeps its layers and extent, maps screen points linearly
 * onto the extent, passes a tap to the single-tap listener, and after each addLayer tells the
 * status listener (on the main thread) INITIALIZED for the map's first layer and LAYER_LOADED for
 * the layer.
 */
package com.esri.android.map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.esri.android.map.event.OnSingleTapListener;
import com.esri.android.map.event.OnStatusChangedListener;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<Layer> layers = new ArrayList<>();
    private final LocationDisplayManager locationDisplayManager = new LocationDisplayManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Envelope extent = new Envelope(-180, -90, 180, 90);
    /**
     * Fixed at WGS84 (4326); the real view takes its spatial reference from its first layer.
     */
    private SpatialReference spatialReference = SpatialReference.create(4326);
    private OnSingleTapListener singleTapListener;
    private OnStatusChangedListener statusListener;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int addLayer(Layer layer) {
        return addLayer(layer, layers.size());
    }

    public int addLayer(final Layer layer, int index) {
        final boolean first = layers.isEmpty();
        layers.add(Math.max(0, Math.min(index, layers.size())), layer);
        // Initialized at once with no loading, so failure statuses never arrive, unlike the real
        // view, whose layers load asynchronously.
        layer.initialized = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (statusListener == null) {
                    return;
                }
                if (first) {
                    statusListener.onStatusChanged(MapView.this, OnStatusChangedListener.STATUS.INITIALIZED);
                }
                statusListener.onStatusChanged(layer, OnStatusChangedListener.STATUS.LAYER_LOADED);
            }
        });
        return (int) layer.getID();
    }

    public void removeLayer(Layer layer) {
        layers.remove(layer);
    }

    public Layer[] getLayers() {
        return layers.toArray(new Layer[0]);
    }

    public void setExtent(Geometry geometry) {
        if (geometry instanceof Envelope) {
            extent = (Envelope) geometry;
        } else if (geometry instanceof Point) {
            Point p = (Point) geometry;
            extent = new Envelope(p.getX() - extent.getWidth() / 2, p.getY() - extent.getHeight() / 2,
                    p.getX() + extent.getWidth() / 2, p.getY() + extent.getHeight() / 2);
        }
        postInvalidate();
    }

    public Envelope getExtent() {
        return extent;
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }

    public Point toMapPoint(float x, float y) {
        double w = getWidth() > 0 ? getWidth() : 1;
        double h = getHeight() > 0 ? getHeight() : 1;
        return new Point(extent.getXMin() + x / w * extent.getWidth(), extent.getYMax() - y / h * extent.getHeight());
    }

    public void zoomin() {
        zoom(0.5);
    }

    public void zoomout() {
        zoom(2);
    }

    private void zoom(double factor) {
        Point c = extent.getCenter();
        double hw = extent.getWidth() * factor / 2, hh = extent.getHeight() * factor / 2;
        setExtent(new Envelope(c.getX() - hw, c.getY() - hh, c.getX() + hw, c.getY() + hh));
    }

    public LocationDisplayManager getLocationDisplayManager() {
        return locationDisplayManager;
    }

    public void setOnSingleTapListener(OnSingleTapListener l) {
        singleTapListener = l;
    }

    public void setOnStatusChangedListener(OnStatusChangedListener l) {
        statusListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger lift counts as a single tap, even after a drag, and the view never pans or
        // zooms on gestures, unlike the real MapView.
        if (event.getAction() == MotionEvent.ACTION_UP && singleTapListener != null) {
            singleTapListener.onSingleTap(event.getX(), event.getY());
        }
        return true;
    }
}
