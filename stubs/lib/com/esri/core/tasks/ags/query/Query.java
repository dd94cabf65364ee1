/*
 * Stand-in for ArcGIS Runtime's com.esri.core.tasks.ags.query.Query (not served by any registry).
 */
package com.esri.core.tasks.ags.query;

import com.esri.core.geometry.Geometry;

/**
 * Stores query settings; out fields and returnGeometry, unlike ArcGIS Runtime, are never read.
 */
public class Query {
    private Geometry geometry;
    private String[] outFields;
    private boolean returnGeometry;
    private String where;

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setOutFields(String[] outFields) {
        this.outFields = outFields;
    }

    public void setReturnGeometry(boolean returnGeometry) {
        this.returnGeometry = returnGeometry;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getWhere() {
        return where;
    }
}
