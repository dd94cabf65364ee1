/*
 * Stand-in for Baidu Location SDK's com.baidu.location.LocationClientOption (not served by any
 * registry): keeps the settings; the stand-in client reads only the coordinate type.
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    /**
     * Defaults to bd09ll here; the Baidu SDK returns gcj02 coordinates when no type is set.
     */
    String coorType = "bd09ll";
    int scanSpan;
    boolean openGps, needAddress, locationNotify, ignoreKillProcess, ignoreCacheException = true;
    boolean enableSimulateGps, needLocationDescribe, needLocationPoiList, needAltitude, needDeviceDirect;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String type) {
        coorType = type;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setScanSpan(int span) {
        scanSpan = span;
    }

    public void setOpenGps(boolean b) {
        openGps = b;
    }

    public void setIsNeedAddress(boolean b) {
        needAddress = b;
    }

    public void setLocationNotify(boolean b) {
        locationNotify = b;
    }

    public void setIgnoreKillProcess(boolean b) {
        ignoreKillProcess = b;
    }

    public void SetIgnoreCacheException(boolean b) {
        ignoreCacheException = b;
    }

    public void setEnableSimulateGps(boolean b) {
        enableSimulateGps = b;
    }

    public void setIsNeedLocationDescribe(boolean b) {
        needLocationDescribe = b;
    }

    public void setIsNeedLocationPoiList(boolean b) {
        needLocationPoiList = b;
    }

    public void setIsNeedAltitude(boolean b) {
        needAltitude = b;
    }

    public void setNeedDeviceDirect(boolean b) {
        needDeviceDirect = b;
    }
}
