/*
 * Stand-in for ImagePicker's com.lzy.imagepicker.view.CropImageView (com.lzy.widget:imagepicker,
 * not served by any registry). Only its Style, the crop frame's shape, is used by the app.
 */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
