/*
 * The place data of the Baidu search stand-ins (SuggestionSearch, PoiSearch, GeoCoder; not a class
 * of the SDK): a small list of places in Beijing, each with a uid, name, address and BD09 position.
 * Keyword searches match a part of the name or address; a reverse geocode answers the nearest place.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Places {
    public static final String CITY = "北京市";

    private static final List<PoiInfo> ALL = Arrays.asList(
            place("pl-01", "院本部", "北京市东城区东长安街1号", 39.908, 116.397),
            place("pl-02", "测区一期", "北京市朝阳区东四环中路88号", 39.958, 116.497),
            place("pl-03", "加油站", "北京市朝阳区建国路36号", 39.930, 116.447),
            place("pl-04", "天安门", "北京市东城区东长安街", 39.915119, 116.403963),
            place("pl-05", "北京西站", "北京市丰台区莲花池东路118号", 39.894882, 116.321476),
            place("pl-06", "首都机场", "北京市顺义区首都机场路", 40.080111, 116.603039));

    private Places() {
    }

    private static PoiInfo place(String uid, String name, String address, double lat, double lng) {
        PoiInfo p = new PoiInfo();
        p.uid = uid;
        p.name = name;
        p.address = address;
        p.city = CITY;
        p.area = "";
        p.location = new LatLng(lat, lng);
        return p;
    }

    /** The places whose name or address holds the keyword, in list order. */
    public static List<PoiInfo> find(String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : ALL) {
            if (keyword != null && !keyword.isEmpty() && (p.name.contains(keyword) || p.address.contains(keyword))) {
                found.add(p);
            }
        }
        return found;
    }

    /** The place with this uid, or null. */
    public static PoiInfo byUid(String uid) {
        for (PoiInfo p : ALL) {
            if (p.uid.equals(uid)) {
                return p;
            }
        }
        return null;
    }

    /** The place nearest to the position, or null for no position. */
    public static PoiInfo nearest(LatLng at) {
        PoiInfo best = null;
        for (PoiInfo p : at == null ? new ArrayList<PoiInfo>() : ALL) {
            if (best == null || DistanceUtil.getDistance(at, p.location) < DistanceUtil.getDistance(at, best.location)) {
                best = p;
            }
        }
        return best;
    }
}
