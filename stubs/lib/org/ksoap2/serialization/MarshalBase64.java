/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.MarshalBase64 (SOAP client library, not
 * served by any registry). Registered on an envelope, it lets byte[] values be written as
 * base64Binary text.
 */
package org.ksoap2.serialization;

public class MarshalBase64 {

    public void register(SoapSerializationEnvelope envelope) {
        envelope.base64 = true;
    }
}
