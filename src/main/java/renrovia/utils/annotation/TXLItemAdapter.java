/*
 * Swaps the tap handler set by TreeListViewAdapter's constructor for one that toggles the node and
 * notifies the listener, touching no views inside the row.
 */
package renrovia.utils.annotation;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import renrovia.utils.adapter.TreeListViewAdapter;

import java.util.List;

/**
 * 通讯录等树形列表的基类. 行布局各不相同 (没有 Lb_CHECK1 选择框),
 * 所以点击一行只展开/收起并通知监听, 选中状态由子类按 Node 画出.
 */
public abstract class TXLItemAdapter<T> extends TreeListViewAdapter<T>
{
	public TXLItemAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel)
			throws IllegalArgumentException, IllegalAccessException
	{
		super(context, tree, datas, defaultExpandLevel);
		// Setting a new listener on the ListView discards the base one, so the base checkbox
		// lookup never runs for these adapters.
		mTree.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				expandOrCollapse(position);
				if (mListener != null)
				{
					// Toggling only adds or removes rows after the tapped one, so position in the
					// rebuilt list still points to the tapped node.
					mListener.onClick(mVisibleNodes.get(position), position);
				}
			}
		});
	}
}
