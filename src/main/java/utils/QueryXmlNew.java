/*
 * Posts a prepared SOAP envelope to the address from Path over HttpURLConnection and returns the
 * reply body as a UTF-8 string. If the status is not 200 or any exception occurs, it returns the
 * text in tag instead, so callers get either the response or an error text through the same
 * String.
 */
package utils;

import android.content.Context;
import android.util.Log;

import bean.Path;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 公用类，向服务器发送SOAP请求
 */
public class QueryXmlNew {

    /**
     * Holds the error text returned on failure. Being static, it keeps its last value between
     * calls.
     */
    private static String tag = "";
    private static String address;

    public QueryXmlNew() {

    }

    /**
     * 发送请求并返回服务器响应
     *
     * @param phoneNum 已封装好的SOAP请求内容
     * @return 服务器返回的字符串，失败时返回错误信息
     */
    public static String queryAddressByPhone(final String phoneNum, final Context context, final String username) {

        try {
            String path = Path.get_oaPath1();

            //将请求内容转换成二进制形式
            byte[] datas = phoneNum.getBytes();
            URL url = new URL(path);//定义请求服务器的路径
            //通过路由传送二进制形式的请求数据
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //超时
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);//打开输出流 往服务器端写数据
            conn.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
            // The length is the byte count from getBytes with the default charset, not the
            // character count.
            conn.setRequestProperty("Content-Length", String.valueOf(datas.length));
            OutputStream out = conn.getOutputStream();//得到输出流
            out.write(datas);//写入二进制数据
            out.flush();
            out.close();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {//判断是否返回成功
                InputStream input = conn.getInputStream();//获取服务器段写回的数据
                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // Copies the stream in 1 MB chunks into an in-memory buffer, so the whole
                    // response is held before it is converted.
                    byte[] buffer = new byte[1024 * 1024];//1M
                    int len = 0;
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);//把服务器返程回来的数据写在内存中用字节数组保存
                    }
                    //将字节数据转换成字符串
                    return output.toString("UTF-8");

                } catch (Exception e) {
                    e.printStackTrace();
                    tag = "网络或服务器异常";
                } finally {
                    input.close();//关流
                }
            } else {
                // On a non-200 code the HTTP reason phrase becomes the return value.
                tag = conn.getResponseMessage();
                Log.e("warn", "==响应码======" + tag);

            }
        } catch (Exception e) {
            Log.e("warn", String.valueOf(e.getMessage()));
            tag = "网络或服务器异常";
        }
        // Reached only when no response body was returned.
        Log.e("warn", tag + "conn.getResponseMessage()");
        return tag;
    }


}
