/*
 * A named subtype that forwards its constructor to TXLItemAdapter and so inherits the node
 * building, the default expansion and the tap toggling from there.
 */
package renrovia.utils;

import android.content.Context;
import android.widget.ListView;

import renrovia.utils.annotation.TXLItemAdapter;

import java.util.List;

/**
 * 证书管理的树形列表: 点击一行展开/收起并通知监听 (见 TXLItemAdapter)
 */
public abstract class ZhengShuManagerItemAdapter<T> extends TXLItemAdapter<T>
{
	public ZhengShuManagerItemAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel)
			throws IllegalArgumentException, IllegalAccessException
	{
		super(context, tree, datas, defaultExpandLevel);
	}
}
