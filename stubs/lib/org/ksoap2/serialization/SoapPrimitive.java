/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapPrimitive (SOAP client library, not
 * served by any registry). An answer element holding text only; toString() is that text.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {

    private final String value;

    SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
