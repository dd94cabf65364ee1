/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapObject (SOAP client library, not
 * served by any registry). A named complex value: the method call sent (its properties are the
 * parameters) or an element of the answer that has child elements, kept in order.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

    final String namespace;
    final String name;
    final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        PropertyInfo info = new PropertyInfo();
        info.name = name;
        info.value = value;
        info.type = value == null ? PropertyInfo.OBJECT_CLASS : value.getClass();
        return addProperty(info);
    }

    public SoapObject addProperty(PropertyInfo info) {
        properties.add(info);
        return this;
    }

    public Object getProperty(int index) {
        return properties.get(index).value;
    }

    /** The value of the first property with that name; throws when there is none. */
    public Object getProperty(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.name)) {
                return info.value;
            }
        }
        throw new RuntimeException("illegal property: " + name);
    }

    public int getPropertyCount() {
        return properties.size();
    }

    /** name{prop=value; prop2=value2; } */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(name).append('{');
        for (PropertyInfo info : properties) {
            out.append(info.name).append('=').append(info.value).append("; ");
        }
        return out.append('}').toString();
    }
}
