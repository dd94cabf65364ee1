/*
 * Stand-in for ArcGIS Runtime's com.esri.android.map.LocationDisplayManager (not served by any
 * registry). There is no positioning: it only keeps its settings and started state.
 */
package com.esri.android.map;

public class LocationDisplayManager {
    public enum AutoPanMode { OFF, LOCATION, COMPASS, NAVIGATION }

    private boolean started;
    private boolean showLocation = true;
    private boolean showPings;
    private AutoPanMode autoPanMode = AutoPanMode.OFF;

    LocationDisplayManager() {
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void setShowLocation(boolean show) {
        showLocation = show;
    }

    public void setShowPings(boolean show) {
        showPings = show;
    }

    public void setAutoPanMode(AutoPanMode mode) {
        autoPanMode = mode;
    }

    public AutoPanMode getAutoPanMode() {
        return autoPanMode;
    }
}
