/*
 * Unit tests of GongGongLei helpers, with no server. row parses a fixed SOAP answer with ksoap2,
 * so the tests get the same SoapObject shape the app reads: a row with one text field and one
 * empty field. The first test reads present, empty and absent fields as text. The second checks
 * the image and document tests by extension, on paths and on URLs, with upper-case extensions.
 */
package bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class GongGongLeiTest {

    /** One list row as ksoap2 reads it from an answer: Name has text, Memo is an empty element. */
    private static SoapObject row() throws Exception {
        String xml = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ListResponse xmlns=\"http://tempuri.org/\"><ListResult><V_Rowinfo>"
                + "<Name>张三</Name><Memo/>"
                + "</V_Rowinfo></ListResult></ListResponse></soap:Body></soap:Envelope>";
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // The envelope, body and response elements carry namespaces, so the parser must be
        // namespace-aware for ksoap2 to match them.
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(xml));
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
        envelope.parse(parser);
        // bodyIn holds the parsed ListResponse; its ListResult holds the rows, and index 0 is the
        // single V_Rowinfo row.
        SoapObject result = (SoapObject) ((SoapObject) envelope.bodyIn).getProperty("ListResult");
        return (SoapObject) result.getProperty(0);
    }

    @Test
    public void readsRowValuesWithEmptyAndMissingFieldsAsEmptyText() throws Exception {
        SoapObject row = row();
        assertEquals("张三", GongGongLei.getDataReal(row, "Name"));
        // An empty element reads as "", and so does a field the row lacks.
        assertEquals("", GongGongLei.getDataReal(row, "Memo"));
        assertEquals("", GongGongLei.getDataReal(row, "NotSent"));

        assertEquals("张三", GongGongLei.getData(row.getProperty("Name")));
        assertEquals("", GongGongLei.getData(row.getProperty("Memo")));
        // A null property also reads as "".
        assertEquals("", GongGongLei.getData(null));
    }

    @Test
    public void tellsImagesFromDocumentsByExtension() {
        // An upper-case extension still counts as an image.
        assertTrue(GongGongLei.ImageUrl("http://host/files/IMG_1.JPG"));
        assertTrue(GongGongLei.ImageUrl("/sdcard/a.png"));
        assertFalse(GongGongLei.ImageUrl("/sdcard/a.pdf"));

        assertTrue(GongGongLei.fileStyle("http://host/files/合同.docx"));
        assertTrue(GongGongLei.fileStyle("/sdcard/report.PDF"));
        assertFalse(GongGongLei.fileStyle("/sdcard/a.png"));
        // An mp4 file is neither an image nor a document.
        assertFalse(GongGongLei.fileStyle("/sdcard/video.mp4"));
    }
}
