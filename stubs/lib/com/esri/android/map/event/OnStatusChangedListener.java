/*
 * Stand-in for ArcGIS Runtime's com.esri.android.map.event.OnStatusChangedListener (not served by
 * any registry).
 */
package com.esri.android.map.event;

public interface OnStatusChangedListener {
    enum STATUS {
        INITIALIZED(0), INITIALIZATION_FAILED(1), LAYER_LOADED(2), LAYER_LOADING_FAILED(3);

        private final int value;

        STATUS(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    void onStatusChanged(Object source, STATUS status);
}
