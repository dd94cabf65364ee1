/*
 * Stand-in for ImagePicker's com.lzy.imagepicker.bean.ImageItem (com.lzy.widget:imagepicker, not
 * served by any registry): one picked image, passed in intents as Serializable. Besides the
 * file's data, the app keeps its own upload id and the place where a file was picked.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public String mimeType;
    /** The app's id of an uploaded file ("" for a new one). */
    public String id;
    public String mCurrentLon;
    public String mCurrentLat;
    public String mAdress;
    /** The app's time of adding the file, sent with it. */
    public String addtime;
}
