/*
 * Stand-in for Baidu Location SDK's com.baidu.location.LocationClient (not served by any
 * registry). There is no positioning service: after start() the registered listeners get, on the
 * main thread, the stand-in position. That position is set with setPosition, or read from the
 * system properties baidu.location.latitude / .longitude / .address / .city (BD09), default
 * Tian'anmen, Beijing.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation position;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** Sets the position every client reports from now on; null goes back to the default. */
    public static void setPosition(BDLocation location) {
        position = location;
    }

    static BDLocation currentPosition() {
        if (position != null) {
            return position;
        }
        return new BDLocation(Double.parseDouble(System.getProperty("baidu.location.latitude", "39.915119")),
                Double.parseDouble(System.getProperty("baidu.location.longitude", "116.403963")),
                System.getProperty("baidu.location.address", "中国北京市东城区东长安街"),
                System.getProperty("baidu.location.city", "北京市"));
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Posts one fix to the listeners while the client is started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = currentPosition();
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}
