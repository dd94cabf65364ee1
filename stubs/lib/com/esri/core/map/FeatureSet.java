/*
 * Stand-in for ArcGIS Runtime's com.esri.core.map.FeatureSet (not served by any registry). The
 * request runners of nornerio name it only as the result type of an empty AsyncTask.
 */
package com.esri.core.map;

public class FeatureSet {
}
