/*
 * Stand-in for Baidu Location SDK's com.baidu.location.BDLocation (not served by any registry):
 * one position fix (BD09 latitude/longitude) with its address.
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;

    private double latitude;
    private double longitude;
    private String addrStr;
    private String city;
    private int locType = TypeGpsLocation;

    public BDLocation() {
    }

    public BDLocation(double latitude, double longitude, String addrStr, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    public int getLocType() {
        return locType;
    }
}
