/*
 * Stand-in for ArcGIS Runtime's com.esri.core.symbol.Symbol (not served by any registry).
 */
package com.esri.core.symbol;

public interface Symbol {
}
