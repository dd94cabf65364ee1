// Stand-in for the OA server's SOAP layer (OAService.asmx, GPSService.asmx): reads the SOAP 1.1
// calls of ksoap2 and the SOAP 1.2 asset templates, and writes the answers in the .NET shape.
package oaserver;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class Soap {

    public static final String NS = "http://tempuri.org/";
    static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

    /** One call: the method, its simple parameters and its element (for nested records). */
    public static final class Call {
        public final String method;
        public final boolean soap12;
        public final Element element;
        /**
         * The parameters by name: the text of each child without child elements; a child holding
         * only simple fields (a complex parameter sent once) adds those fields.
         */
        public final Map<String, String> params = new LinkedHashMap<>();

        Call(String method, boolean soap12, Element element) {
            this.method = method;
            this.soap12 = soap12;
            this.element = element;
        }

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The fields of every element named name anywhere under the call (repeated records). */
        public List<Map<String, String>> records(String name) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Element e : descendants(element, name)) {
                out.add(simpleFields(e));
            }
            return out;
        }
    }

    /** Rows of a list answer: each row is written as an element named row. */
    public static final class Rows extends ArrayList<Map<String, Object>> {
        final String row;

        public Rows(String row, List<Map<String, Object>> rows) {
            super(rows);
            this.row = row;
        }
    }

    static Call parse(byte[] body, boolean soap12) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setExpandEntityReferences(false);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(body));
        Element bodyEl = null;
        for (Element e : children(doc.getDocumentElement())) {
            if (local(e).equals("Body")) {
                bodyEl = e;
            }
        }
        List<Element> calls = bodyEl == null ? new ArrayList<Element>() : children(bodyEl);
        if (calls.isEmpty()) {
            throw new IllegalArgumentException("no call in the SOAP body");
        }
        Element m = calls.get(0);
        Call call = new Call(local(m), soap12, m);
        for (Element p : children(m)) {
            List<Element> sub = children(p);
            if (sub.isEmpty()) {
                call.params.put(local(p), p.getTextContent());
            } else if (descendants(m, local(p)).size() == 1) {
                for (Map.Entry<String, String> e : simpleFields(p).entrySet()) {
                    call.params.putIfAbsent(e.getKey(), e.getValue());
                }
            }
        }
        return call;
    }

    /** The answer envelope: result null = a Response without a Result element. */
    static String answer(Call call, Object result) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:soap=\"").append(call.soap12 ? SOAP12 : SOAP11)
                .append("\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">")
                .append("<soap:Body><").append(call.method).append("Response xmlns=\"").append(NS).append("\">");
        if (result != null) {
            write(sb, call.method + "Result", result);
        }
        sb.append("</").append(call.method).append("Response></soap:Body></soap:Envelope>");
        return sb.toString();
    }

    static String fault(boolean soap12, String message) {
        String text = esc(message == null ? "error" : message);
        if (soap12) {
            return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP12 + "\"><soap:Body><soap:Fault>"
                    + "<soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"zh\">"
                    + text + "</soap:Text></soap:Reason></soap:Fault></soap:Body></soap:Envelope>";
        }
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP11 + "\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Server</faultcode><faultstring>" + text + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
    }

    /** Writes value as element name: text, a map of fields, or rows; "" and null give an empty element. */
    @SuppressWarnings("unchecked")
    static void write(StringBuilder sb, String name, Object value) {
        if (value == null || "".equals(value) || (value instanceof List && ((List<?>) value).isEmpty())) {
            sb.append('<').append(name).append("/>");
            return;
        }
        sb.append('<').append(name).append('>');
        if (value instanceof Rows) {
            for (Map<String, Object> row : (Rows) value) {
                write(sb, ((Rows) value).row, row);
            }
        } else if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                write(sb, e.getKey(), e.getValue());
            }
        } else {
            sb.append(esc(value.toString()));
        }
        sb.append("</").append(name).append('>');
    }

    static String esc(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default:
                    if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    private static Map<String, String> simpleFields(Element e) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Element f : children(e)) {
            if (children(f).isEmpty()) {
                m.put(local(f), f.getTextContent());
            }
        }
        return m;
    }

    private static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                out.add((Element) n);
            }
        }
        return out;
    }

    private static List<Element> descendants(Element e, String name) {
        List<Element> out = new ArrayList<>();
        for (Element c : children(e)) {
            if (local(c).equals(name)) {
                out.add(c);
            }
            out.addAll(descendants(c, name));
        }
        return out;
    }

    private static String local(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }
}
