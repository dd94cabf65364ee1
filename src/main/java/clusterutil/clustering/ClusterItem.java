package clusterutil.clustering;

import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * One point that a ClusterManager shows on the map, alone or merged with its neighbours.
 */
public interface ClusterItem {
    /** Where the item is. */
    LatLng getPosition();

    /** The marker icon of the item when it is shown alone. */
    BitmapDescriptor getBitmapDescriptor();

    /** Data put on the item's marker (Marker.getExtraInfo()). */
    Bundle getExtraInfo();
}
