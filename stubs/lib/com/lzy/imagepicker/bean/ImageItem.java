/*
 * Stand-in for ImagePicker's com.lzy.imagepicker.bean.ImageItem (com.lzy.widget:imagepicker, not
 * served by any registry), with the extra fields the app's copy of it carried. One picked or
 * attached file: the app reads and writes its name and path, its mimeType, the id of its stored
 * row, the time it was added and the place it was taken (longitude, latitude, address, all as
 * text). Lists of it pass through Intents, so it is Serializable.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String id;
    public String name;
    public String path;
    public String mimeType;
    public String addtime;
    public String mCurrentLon;
    public String mCurrentLat;
    public String mAdress;
}
