/*
 * Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (SOAP client library, not served by any
 * registry). Holds the version constants, the envelope namespaces the version implies and the
 * two bodies; writes the SOAP 1.1 Envelope/Header/Body around the outgoing body and finds the
 * Body of an answer. SoapSerializationEnvelope writes and reads what goes inside the Body.
 */
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class SoapEnvelope {

    /** SOAP 1.1 envelope with the 1999 XML Schema namespaces. */
    public static final int VER10 = 100;
    /** SOAP 1.1 envelope with the 2001 XML Schema namespaces. */
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";

    public final int version;
    public final String xsd;
    public final String xsi;

    /** The answer: the first element of the Body (a SoapFault for a fault). */
    public Object bodyIn;
    /** The request body; setOutputSoapObject sets it. */
    public Object bodyOut;

    protected SoapEnvelope(int version) {
        this.version = version;
        if (version == VER10) {
            xsd = "http://www.w3.org/1999/XMLSchema";
            xsi = "http://www.w3.org/1999/XMLSchema-instance";
        } else {
            xsd = "http://www.w3.org/2001/XMLSchema";
            xsi = "http://www.w3.org/2001/XMLSchema-instance";
        }
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The whole request document; prefixes: v envelope, c encoding, d schema, i instance. */
    public String toXml() {
        StringBuilder out = new StringBuilder();
        out.append("<v:Envelope xmlns:i=\"").append(xsi).append("\" xmlns:d=\"").append(xsd)
                .append("\" xmlns:c=\"").append(ENC).append("\" xmlns:v=\"").append(ENV).append("\">");
        out.append("<v:Header />");
        out.append("<v:Body>");
        writeBody(out);
        out.append("</v:Body>");
        out.append("</v:Envelope>");
        return out.toString();
    }

    /**
     * Reads an answer: skips to the Body (Header ignored) and sets bodyIn from its first element,
     * a SoapFault when that element is a Fault.
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, "Envelope");
        while (parser.nextTag() == XmlPullParser.START_TAG && !"Body".equals(parser.getName())) {
            skip(parser);
        }
        parser.require(XmlPullParser.START_TAG, null, "Body");
        if (parser.nextTag() != XmlPullParser.START_TAG) {
            return;
        }
        if ("Fault".equals(parser.getName()) && ENV.equals(parser.getNamespace())) {
            bodyIn = new SoapFault(readFaultString(parser));
        } else {
            bodyIn = parseBody(parser);
        }
    }

    /** Writes the content of the Body from bodyOut. */
    protected abstract void writeBody(StringBuilder out);

    /** Reads the Body's first element; the parser stands on its start tag. */
    protected abstract Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;

    /** Reads a Fault element and returns the text of its faultstring child ("" when none). */
    private static String readFaultString(XmlPullParser parser) throws IOException, XmlPullParserException {
        String message = "";
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if ("faultstring".equals(parser.getName())) {
                message = parser.nextText();
            } else {
                skip(parser);
            }
        }
        return message;
    }

    /** Skips the element the parser stands on, with everything inside it. */
    protected static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
    }
}
