/*
 * Stand-in for ImagePicker's com.lzy.imagepicker.ImagePicker (com.lzy.widget:imagepicker, not
 * served by any registry): the shared settings of the picker screens (ui.ImageGridActivity,
 * ui.ImagePreviewDelActivity) and the keys and result codes of their intents. The crop settings
 * are kept as given; the app turns cropping off, and the stand-in does not crop.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    /** The ArrayList<ImageItem> picked, returned by ImageGridActivity with RESULT_CODE_ITEMS. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** The index shown first by ImagePreviewDelActivity. */
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    /** The ArrayList<ImageItem> shown by ImagePreviewDelActivity, and what is left after deleting. */
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    /** True when the preview shows the caller's own list. */
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean showCamera = true;
    private int selectLimit = 9;
    private boolean crop;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
