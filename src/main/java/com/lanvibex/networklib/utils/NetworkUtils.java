/*
 * Reports connectivity through ConnectivityManager, using the Context from NetworkManager's
 * default instance. isNetworkAvailable checks whether any network is connected. getNetType
 * classifies only the active network as Wi-Fi, one of two mobile kinds, or NONE.
 */
package com.lanvibex.networklib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanvibex.networklib.NetworkManager;
import com.lanvibex.networklib.type.NetType;

public class NetworkUtils {
    /**
     * @return 检查网络是否可用
     */
    public static boolean isNetworkAvailable() {
        // If getApplication returns null, the getSystemService call throws a NullPointerException.
        Context context = NetworkManager.getDefault().getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                // Returns true on the first network in the CONNECTED state; any other state, or an
                // empty array, gives false.
                for (NetworkInfo anInfo : info) {
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static NetType getNetType() {
        Context context = NetworkManager.getDefault().getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (manager == null) {
            return NetType.NONE;
        }

        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return NetType.NONE;
        }

        NetType state = NetType.NONE;
        int nType = info.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            state = NetType.WIFI;
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            // A mobile network whose extra info, lowercased, is "cmnet" gives CMNET. Any other
            // value, including a null extra info, gives CMWAP.
            state = (info != null
                    && info.getExtraInfo() != null
                    && info.getExtraInfo().toLowerCase().equals("cmnet")) ?
                    NetType.CMNET : NetType.CMWAP;
        }
        // Types other than Wi-Fi and mobile keep the initial NONE.
        return state;
    }
}
