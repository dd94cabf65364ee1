/*
 * Supplies a wheel's item count, the text at each index, and the longest text length for initial
 * measuring.
 */
package com.belrivia.wyp.oa.view.wheelview;

public interface WheelAdapter {
    /**
     * 获取Item的Count数
     */
    public int getItemsCount();
    /**
     * 获取特定条目下的数据，如果超出范围则返回null
     */
    public String getItem(int index);
    /**
     * 获取条目中最大文本个数，该信息用于最初测量
     */
    public int getMaximumLength();
}
