/*
 * Stand-in for ArcGIS Runtime's com.esri.core.tasks.ags.query.QueryTask (not served by any
 * registry). There is no map server: a query of a sublayer answers the features that the
 * stand-in's list holds for it (com.esri.core.map.MapServices), those that contain the query's
 * point when it has one; an unknown sublayer answers an empty FeatureSet.
 */
package com.esri.core.tasks.ags.query;

import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.map.FeatureSet;
import com.esri.core.map.Graphic;
import com.esri.core.map.MapServices;

import java.util.ArrayList;
import java.util.List;

public class QueryTask {
    private final String url;

    public QueryTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public FeatureSet execute(Query query) {
        List<Graphic> found = new ArrayList<>();
        for (Graphic g : MapServices.features(url)) {
            if (!(query.getGeometry() instanceof Point) || GeometryEngine.contains(g.getGeometry(), query.getGeometry(), null)) {
                found.add(g);
            }
        }
        FeatureSet set = new FeatureSet();
        set.setGraphics(found.toArray(new Graphic[0]));
        return set;
    }
}
