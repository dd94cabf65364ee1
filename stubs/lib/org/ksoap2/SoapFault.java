/*
 * Stand-in for ksoap2-android's org.ksoap2.SoapFault (SOAP client library, not served by any
 * registry). A soap:Fault answer; its message is the faultstring, which callers compare with
 * literal texts such as 服务器维护中.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {

    public final String faultstring;

    public SoapFault(String faultstring) {
        super(faultstring);
        this.faultstring = faultstring;
    }
}
