/*
 * Inherits TXLItemAdapter's tap handling; its updateListView override does the same three steps as
 * the base one: swap the node list, refilter it, redraw.
 */
package renrovia.utils;

import android.content.Context;
import android.widget.ListView;

import renrovia.utils.annotation.TXLItemAdapter;

import java.util.List;

/**
 * 考勤和应用菜单的树形列表: 点击一行展开/收起并通知监听 (见 TXLItemAdapter)
 */
public abstract class ItemListViewAdapter<T> extends TXLItemAdapter<T>
{
	public ItemListViewAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel)
			throws IllegalArgumentException, IllegalAccessException
	{
		super(context, tree, datas, defaultExpandLevel);
	}

	/**
	 * 换上新的结点并重新算出可见行
	 */
	@Override
	public void updateListView(List<Node> allNodes)
	{
		// The list must already be linked and in preorder, as getSortedNodes returns it, because
		// filtering keeps list order.
		this.mAllNodes = allNodes;
		mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
		notifyDataSetChanged();
	}
}
