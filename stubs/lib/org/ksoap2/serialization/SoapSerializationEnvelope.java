/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (SOAP client
 * library, not served by any registry). Writes the outgoing SoapObject as the Body's method
 * element (simple values as xsi-typed text, KvmSerializable records as child elements, byte[] as
 * base64Binary once MarshalBase64 is registered) and reads the answer into SoapObject /
 * SoapPrimitive trees.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /**
     * For an ASP.NET service: the method element declares its namespace as the default one, so
     * the parameters, written without prefix, are in that namespace too.
     */
    public boolean dotNet;

    /** Set by MarshalBase64.register. */
    boolean base64;

    /** Class -> {namespace, type name}, written as the xsi:type of such values. */
    private final Map<Class, String[]> mappings = new HashMap<Class, String[]>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void addMapping(String namespace, String name, Class clazz) {
        mappings.put(clazz, new String[] {namespace, name});
    }

    /**
     * The first property of the answer's method response (its Result), or null when it has none.
     * Throws the fault when the answer was a soap:Fault.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    @Override
    protected void writeBody(StringBuilder out) {
        SoapObject method = (SoapObject) bodyOut;
        if (dotNet) {
            out.append('<').append(method.name).append(" xmlns=\"").append(escape(method.namespace)).append("\">");
        } else {
            out.append("<n0:").append(method.name).append(" xmlns:n0=\"").append(escape(method.namespace)).append("\">");
        }
        writeProperties(out, method);
        out.append(dotNet ? "</" : "</n0:").append(method.name).append('>');
    }

    private void writeProperties(StringBuilder out, SoapObject object) {
        for (PropertyInfo info : object.properties) {
            writeElement(out, info.name, info.value);
        }
    }

    /** One parameter or record field as an element named name. */
    private void writeElement(StringBuilder out, String name, Object value) {
        out.append('<').append(name);
        if (value == null) {
            out.append(version == VER10 ? " i:null=\"true\" />" : " i:nil=\"true\" />");
            return;
        }
        if (value instanceof KvmSerializable) {
            KvmSerializable record = (KvmSerializable) value;
            String[] type = mappings.get(value.getClass());
            if (type != null) {
                out.append(" i:type=\"n1:").append(type[1]).append("\" xmlns:n1=\"").append(escape(type[0])).append('"');
            }
            out.append('>');
            Hashtable properties = new Hashtable();
            for (int i = 0; i < record.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                record.getPropertyInfo(i, properties, info);
                writeElement(out, info.name, record.getProperty(i));
            }
        } else if (value instanceof SoapObject) {
            out.append('>');
            writeProperties(out, (SoapObject) value);
        } else {
            String text;
            String type;
            if (value instanceof String) {
                type = "string";
                text = (String) value;
            } else if (value instanceof Integer) {
                type = "int";
                text = value.toString();
            } else if (value instanceof Long) {
                type = "long";
                text = value.toString();
            } else if (value instanceof Boolean) {
                type = "boolean";
                text = value.toString();
            } else if (value instanceof byte[] && base64) {
                type = "base64Binary";
                text = Base64.getEncoder().encodeToString((byte[]) value);
            } else {
                throw new RuntimeException("Cannot serialize: " + value.getClass().getName());
            }
            out.append(" i:type=\"d:").append(type).append("\">").append(escape(text));
        }
        out.append("</").append(name).append('>');
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\r': out.append("&#13;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /** The method response: a SoapObject named as its element, holding its child elements. */
    @Override
    protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject response = new SoapObject(parser.getNamespace(), parser.getName());
        readContent(parser, response);
        return response;
    }

    /**
     * Reads the element the parser stands on: with child elements a SoapObject holding them in
     * order, with text only a SoapPrimitive, empty an empty SoapObject ("anyType{}").
     */
    private Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(parser.getNamespace(), "anyType");
        String text = readContent(parser, object);
        return object.getPropertyCount() == 0 && text.length() > 0 ? new SoapPrimitive(text) : object;
    }

    /** Adds the child elements to object up to the end tag; returns the text met. */
    private String readContent(XmlPullParser parser, SoapObject object) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                PropertyInfo info = new PropertyInfo();
                info.name = parser.getName();
                info.namespace = parser.getNamespace();
                info.value = readElement(parser);
                object.addProperty(info);
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                return text.toString();
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
    }
}
