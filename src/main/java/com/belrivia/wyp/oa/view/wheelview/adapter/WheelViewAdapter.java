package com.belrivia.wyp.oa.view.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * View-based wheel data. A convertView passed in may be reused instead of inflating a new view.
 * Out-of-range indexes return null. getEmptyItem provides filler views for positions that have no
 * data. Registered observers are told when the data changes.
 */
public interface WheelViewAdapter {
	/**
	 * 获取可有的条目
	 * 
	 * @return the count of wheel items
	 */
	public int getItemsCount();

	/**
	 * 获取指定索引的条目，如果不在有效索引范围内返回null
	 * 
	 * @param index
	 *            the item index
	 * @param convertView
	 *            the old view to reuse if possible
	 * @param parent
	 *            the parent that this view will eventually be attached to
	 * @return the wheel item View
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * 获取没有数据的条目，如果可能，则将其回收
	 * 
	 * @param convertView
	 *            the old view to reuse if possible
	 * @param parent
	 *            the parent that this view will eventually be attached to
	 * @return the empty item View
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * 注册一个DataSetObserver当在数据改变的时候调用。
	 * 
	 * @param observer
	 *            the DataSetObserver.
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 注销一个之前通过registerDataSetObserver(DataSetObserver)注册的DataSetObserver
	 * .
	 * 
	 * @param observer
	 *            the DataSetObserver.
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
