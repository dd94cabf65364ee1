/*
 * Reads an input stream to its end in 1 KB chunks and returns every byte read. The stream is
 * closed even when a read throws, and the exception is passed on to the caller.
 */
package alvevo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 读取输入流（assets 中的 SOAP 模板等）
 */
public class StreamTool {

    /**
     * 把输入流全部读入字节数组，读完后关闭输入流
     *
     * @param inStream 输入流
     * @return 流中的全部字节
     */
    public static byte[] read(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
        } finally {
            inStream.close();
        }
        return outStream.toByteArray();
    }
}
