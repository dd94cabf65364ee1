/*
 * Relays connectivity broadcasts to observer objects by reflection. init registers a receiver for
 * the connectivity action, and each broadcast is turned into a NetType and handed to post.
 * registerObserver scans an observer's public methods once for @Network methods that take a single
 * NetType. post then calls those whose annotated netType is AUTO or equals the new type. The
 * observers map is the shared state and is guarded by its own lock.
 */
package com.lanvibex.networklib;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.lanvibex.networklib.annotation.Network;
import com.lanvibex.networklib.type.NetType;
import com.lanvibex.networklib.utils.LogUtils;
import com.lanvibex.networklib.utils.NetworkUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches connectivity and calls the @Network methods of registered observers with the new
 * NetType, when the method's netType is AUTO or equals the new type.
 */
public class NetworkManager {
    /**
     * volatile lets the double-checked getDefault see a fully built instance without locking on
     * every call.
     */
    private static volatile NetworkManager instance;
    private Application application;
    /**
     * Keyed by the observer's equals and hashCode; each value holds the matching methods found at
     * registration.
     */
    private final Map<Object, List<Method>> observers = new HashMap<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                post(NetworkUtils.getNetType());
            }
        }
    };

    public static NetworkManager getDefault() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public void init(Application application) {
        this.application = application;
        // Nothing is delivered to any observer until this has run.
        application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void registerObserver(Object observer) {
        List<Method> methods = new ArrayList<>();
        // getMethods lists public methods, including inherited ones, so annotated methods that are
        // not public are never found.
        for (Method method : observer.getClass().getMethods()) {
            Network network = method.getAnnotation(Network.class);
            if (network != null && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == NetType.class) {
                methods.add(method);
            }
        }
        synchronized (observers) {
            // Registering the same observer again replaces its method list rather than adding a
            // second entry.
            observers.put(observer, methods);
        }
    }

    public void unRegisterObserver(Object observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    void post(NetType netType) {
        Map<Object, List<Method>> copy;
        synchronized (observers) {
            // The snapshot is taken under the lock, so callbacks can register or unregister during
            // delivery without a concurrent modification error, and the lock is not held while
            // they run.
            copy = new HashMap<>(observers);
        }
        for (Map.Entry<Object, List<Method>> entry : copy.entrySet()) {
            for (Method method : entry.getValue()) {
                NetType wanted = method.getAnnotation(Network.class).netType();
                if (wanted == NetType.AUTO || wanted == netType) {
                    try {
                        method.invoke(entry.getKey(), netType);
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }
            }
        }
    }
}
