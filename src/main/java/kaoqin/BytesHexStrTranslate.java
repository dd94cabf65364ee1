/*
 * A 16-entry table maps each byte to two characters, high nibble first.
 */
package kaoqin;

/**
 * 字节数组转十六进制字符串 (小写, 每个字节两位)
 */
public class BytesHexStrTranslate
{
	private static final char[] HEX_CHAR = "0123456789abcdef".toCharArray();

	public static String bytesToHexFun1(byte[] bytes)
	{
		char[] buf = new char[bytes.length * 2];
		int index = 0;
		for (byte b : bytes)
		{
			// A negative byte sign-extends on the shift, and & 0xf keeps just the nibble, so -1
			// (0xff) gives "ff".
			buf[index++] = HEX_CHAR[(b >>> 4) & 0xf];
			buf[index++] = HEX_CHAR[b & 0xf];
		}
		return new String(buf);
	}
}
