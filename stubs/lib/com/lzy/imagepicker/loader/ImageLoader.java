/*
 * Stand-in for ImagePicker's com.lzy.imagepicker.loader.ImageLoader (com.lzy.widget:imagepicker,
 * not served by any registry): how the picker screens and the app's adapters draw an image file
 * into an ImageView. The app gives its own (imagepickerdemo.imageloader.GlideImageLoader).
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
