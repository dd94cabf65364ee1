/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.KvmSerializable (SOAP client library,
 * not served by any registry). A record sent as a complex SOAP value: property i is written as a
 * child element named by getPropertyInfo(i, ...), holding getProperty(i).
 */
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
