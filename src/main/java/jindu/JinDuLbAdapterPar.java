/*
 * A base adapter shows a tree as a flat ListView. Subclasses supply the row views, and this class
 * keeps the expand state and the indentation. The constructor sorts the data into nodes once,
 * filters the visible ones and takes over the list's item clicks. Each click toggles the node,
 * refilters from the full node list and notifies the view, then calls the optional listener.
 */
package jindu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import renrovia.utils.Node;
import renrovia.utils.TreeHelper;
import renrovia.utils.adapter.TreeListViewAdapter;

import java.util.List;

/**
 * 进度计划树的基类: 把树摊成 ListView 的行. mAllNodes 存全部结点, mVisibleNodes 由
 * TreeHelper.fliterVisibleNodes 从中筛出. 点一行展开或收起该结点, 再告诉监听者.
 */
public abstract class JinDuLbAdapterPar<T> extends BaseAdapter
{
    protected Context mContext;
    protected List<Node> mAllNodes;
    protected List<Node> mVisibleNodes;
    protected LayoutInflater mInflater;
    protected ListView mTree;
    protected TreeListViewAdapter.OnTreeNodeClickListener mListener;

    public void setOnTreeNodeClickLitener(TreeListViewAdapter.OnTreeNodeClickListener listener)
    {
        this.mListener = listener;
    }

    public JinDuLbAdapterPar(Context context, ListView tree, List<T> datas, int defaultExpandLeval)
            throws IllegalArgumentException, IllegalAccessException
    {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // The checked exceptions the constructor declares can only come from these TreeHelper
        // calls.
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLeval);
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        mTree = tree;
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                expandOrCollapse(position);
                if (mListener != null)
                {
                    // The listener reads mVisibleNodes after the toggle has already refiltered it.
                    mListener.onClick(mVisibleNodes.get(position), position);
                }
            }
        });
    }

    /**
     * 按传入的结点重建显示的行
     */
    public abstract void updateListView(List<Node> allNodes);

    protected void expandOrCollapse(int position)
    {
        Node n = mVisibleNodes.get(position);
        if (n != null)
        {
            n.setExpend(!n.isExpend());
            // Refiltering starts from mAllNodes because hidden nodes are absent from
            // mVisibleNodes.
            mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount()
    {
        return mVisibleNodes.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mVisibleNodes.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Node node = mVisibleNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        // Indentation is 30 px per level: a level-2 node gets 60 px on the left and 3 px on the
        // other sides, replacing any padding the subclass view had.
        convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
