package kaoqin;

public class ByteUtils {
    /**
     * 将byte转换成0~255的int 符合人类思维
     *
     * @param b
     * @return 0~255
     */
    public static int byteToInt(byte b) {
        int value = 0;
        // Masking with 0xff drops sign extension, so byte -1 (0xFF) gives 255 and 0x7F stays 127.
        value = b & 0xff;

        return value;
    }
}
