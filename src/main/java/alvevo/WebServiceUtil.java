/*
 * Two stream helpers for web-service responses: stream2String copies a whole stream into a String,
 * and parseXml pulls the text of one result element out of an XML response. Neither throws; each
 * prints the exception and returns null.
 */
package alvevo;

import android.util.Xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class WebServiceUtil {

    public static String stream2String(InputStream is) {

        String result = null;
        InputStream in = is;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // Reads in 1024-byte chunks until read returns -1, writing only the len bytes filled
            // on each pass.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // ByteArrayOutputStream.toString decodes with the platform default charset.
            result = out.toString();// 这里我没有设置编码格式
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally, including the caller's input stream, even when
            // reading failed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return result;
    }

    /**
     * xml文件解析
     */
    public static String parseXml(InputStream resultIs) {
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(resultIs, "utf-8");
            int type = xmlPullParser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        // Returns the text of the first getMobileCodeInfoResult start tag; if the
                        // document ends without it, the result is null, and the stream is left
                        // open.
                        if ("getMobileCodeInfoResult".equals(name)) {
                            return xmlPullParser.nextText();
                        }
                        break;

                    default:
                        break;
                }
                type = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
