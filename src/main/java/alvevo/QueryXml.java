/*
 * Posts an already built SOAP XML body to the address from Path.get_oaPath1() and reports only the
 * HTTP status code as text, never the response body. Any exception, from opening the connection to
 * reading the status, is logged and leaves the result at "0". The connection is disconnected in
 * the finally block on every path, including failed writes.
 */
package alvevo;

import android.content.Context;
import android.util.Log;

import bean.Path;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 公用类，向服务器发送SOAP请求，只返回HTTP响应码
 */
public class QueryXml {

    /**
     * 发送请求并返回服务器的响应码
     *
     * @param xml 已封装好的SOAP请求内容
     * @return 响应码文本（"200" 为成功）；网络或服务器异常时为 "0"
     */
    public static String queryAddressByPhone(String xml, Context context) {
        // Callers read the answer with Integer.parseInt, so every path returns a number.
        String resultCode = "0";
        // Declared outside the try so that the finally block can still disconnect when opening or
        // writing fails.
        HttpURLConnection conn = null;
        try {
            String path = Path.get_oaPath1();
            //将请求内容转换成二进制形式
            byte[] data = xml.getBytes();
            conn = (HttpURLConnection) new URL(path).openConnection();
            //超时
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);//打开输出流 往服务器端写数据
            conn.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
            conn.setRequestProperty("Content-Length", String.valueOf(data.length));
            // The body must be written and the stream closed before getResponseCode is read.
            OutputStream outputStream = conn.getOutputStream();//得到输出流
            try {
                outputStream.write(data);//写入二进制数据
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            //获取服务器的反馈
            resultCode = String.valueOf(conn.getResponseCode());
            // Any code other than 200 is still returned to the caller; only the server's status
            // message is logged here.
            if (!resultCode.equals("200")) {
                Log.e("warn", "==响应码======" + conn.getResponseMessage());
            }
            conn.disconnect();
        } catch (Exception e) {
            Log.e("warn", "网络或服务器异常" + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return resultCode;
    }
}
