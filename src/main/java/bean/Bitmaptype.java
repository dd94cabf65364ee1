/*
 * Holds one image as a Base64 string, read and written through a single accessor pair.
 */
package bean;

/**
 * 待上传的图片: 图片的 Base64 字符串
 */
public class Bitmaptype {

    private String ImageString;

    public String getImageString() {
        return ImageString;
    }

    public void setImageString(String imageString) {
        ImageString = imageString;
    }
}
