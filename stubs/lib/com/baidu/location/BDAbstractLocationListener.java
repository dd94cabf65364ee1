/*
 * Stand-in for Baidu Location SDK's com.baidu.location.BDAbstractLocationListener (not served by
 * any registry).
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
