/*
 * Stand-in for ArcGIS Runtime's com.esri.core.tasks.ags.query.QueryTask (not served by any
 * registry). There is no map server: every query answers with an empty FeatureSet.
 */
package com.esri.core.tasks.ags.query;

import com.esri.core.map.FeatureSet;

public class QueryTask {
    private final String url;

    public QueryTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public FeatureSet execute(Query query) {
        return new FeatureSet();
    }
}
