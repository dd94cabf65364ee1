/*
 * A named subtype only, since the constructor forwards everything to TXLItemAdapter, so node
 * building, expansion state and the click handling all come from there.
 */
package renrovia.adapter;

import android.content.Context;
import android.widget.ListView;

import renrovia.utils.annotation.TXLItemAdapter;

import java.util.List;

/**
 * 部门选择的树形列表: 点击一行展开/收起并通知监听 (见 TXLItemAdapter)
 */
public abstract class departmentListmAdapter<T> extends TXLItemAdapter<T>
{
	public departmentListmAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel)
			throws IllegalArgumentException, IllegalAccessException
	{
		super(context, tree, datas, defaultExpandLevel);
	}
}
