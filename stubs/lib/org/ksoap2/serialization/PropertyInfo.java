/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.PropertyInfo (SOAP client library, not
 * served by any registry). Name, namespace, type and value of one property of a SoapObject or a
 * KvmSerializable.
 */
package org.ksoap2.serialization;

public class PropertyInfo {

    public static final Class STRING_CLASS = String.class;
    public static final Class OBJECT_CLASS = Object.class;

    public String name;
    public String namespace;
    public Object type = OBJECT_CLASS;
    public Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
