/*
 * Stand-in for ArcGIS Runtime's com.esri.core.map.Graphic (not served by any registry).
 */
package com.esri.core.map;

public class Graphic {
}
