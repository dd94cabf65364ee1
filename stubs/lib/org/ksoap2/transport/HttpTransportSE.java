/*
 * Stand-in for ksoap2-android's org.ksoap2.transport.HttpTransportSE (SOAP client library, not
 * served by any registry). Posts the envelope to the URL with HttpURLConnection (text/xml,
 * quoted SOAPAction) and reads the answer into the envelope's bodyIn. A fault answer, sent with
 * HTTP 200 or 500, becomes bodyIn as a SoapFault; other HTTP errors throw an IOException.
 */
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import android.util.Log;

public class HttpTransportSE {

    private final String url;
    private final int timeout;

    /** When set, the request and the answer status are logged. */
    public boolean debug;

    public HttpTransportSE(String url) {
        this(url, 20000);
    }

    /** timeout in milliseconds, for connecting and for each read. */
    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] request = envelope.toXml().getBytes(StandardCharsets.UTF_8);
        if (debug) {
            Log.d("HttpTransportSE", url + " " + soapAction + "\n" + new String(request, StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            connection.setFixedLengthStreamingMode(request.length);
            OutputStream out = connection.getOutputStream();
            out.write(request);
            out.close();

            int status = connection.getResponseCode();
            if (debug) {
                Log.d("HttpTransportSE", "HTTP " + status);
            }
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (status != 200 && (status != 500 || in == null)) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(true);
                XmlPullParser parser = factory.newPullParser();
                parser.setInput(in, null);
                envelope.parse(parser);
            } finally {
                in.close();
            }
            if (status == 500 && !(envelope.bodyIn instanceof SoapFault)) {
                throw new IOException("HTTP request failed, HTTP status: 500");
            }
        } finally {
            connection.disconnect();
        }
    }
}
