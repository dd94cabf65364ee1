package com.belrivia.wyp.oa.view.wheelview;

/**
 * Receives the index of the wheel item the user clicked.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel
     * @param itemIndex
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
