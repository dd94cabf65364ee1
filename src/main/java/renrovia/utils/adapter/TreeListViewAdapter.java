/*
 * Turns a list of data objects into a flat tree of nodes and shows only its visible part in a
 * ListView. The constructor builds mAllNodes once through TreeHelper and derives mVisibleNodes
 * from it. Each later change, whether expanding a row or replacing the nodes, refilters
 * mVisibleNodes from mAllNodes and calls notifyDataSetChanged. getView maps a position onto the
 * visible list, lets the subclass fill the row through getConvertView, and indents the row by
 * depth.
 */
package renrovia.utils.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import renrovia.utils.Node;
import renrovia.utils.TreeHelper;

import java.util.List;

public abstract class TreeListViewAdapter<T> extends BaseAdapter
{
    protected Context mContext;
    protected List<Node> mAllNodes;
    protected List<Node> mVisibleNodes;
    protected LayoutInflater mInflater;
    protected ListView mTree;
    /**
     * Optional. While it is null, a click only expands or collapses the row.
     */
    protected OnTreeNodeClickListener mListener;

    public void setOnTreeNodeClickLitener(OnTreeNodeClickListener listener)
    {
        this.mListener = listener;
    }

    /**
     * @param context
     * @param tree
     * @param datas
     * @param defaultExpandLeval 默认展开几级树
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public TreeListViewAdapter(Context context, ListView tree, List<T> datas,
                               int defaultExpandLeval) throws IllegalArgumentException,
            IllegalAccessException
    {
        // 为mAllNodes，mVisibleNodes加结构（层次关系）
        this.mContext = context;
        // Subclasses inflate their rows with mInflater, so it must be set before any row is drawn.
        mInflater = LayoutInflater.from(context);
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLeval);
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        for(Node node: mVisibleNodes){
            Log.e("TAG", "显示--"+node.getName());
        }
        //添加监听器
        mTree = tree;
        // This replaces any click listener already on the ListView. The adapter is not attached
        // here, so the caller must still call setAdapter.
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Expansion toggles first, so the node passed to the listener is read from the
                // refreshed visible list at the same position.
                expandOrCollapse(position);
                if (mListener != null)
                {
                    mListener.onClick(mVisibleNodes.get(position), position);
                    // 切换选中状态及文字颜色
                    CheckBox cb = (CheckBox)view.findViewById(R.id.Lb_CHECK1);
                    TextView tv = (TextView)view.findViewById(R.id.item_text);
                    // When a listener is set, the clicked row must contain Lb_CHECK1 and
                    // item_text, or cb or tv is null and this throws. The box is toggled only on
                    // the view, and SimpleTreeListViewAdapter redraws it from node.isChecked(), so
                    // the listener must update that flag for the toggle to last.
                    if(cb.isChecked())
                    {
                        cb.setChecked(false);
                        tv.setTextColor(mContext.getResources().getColor(com.lzy.imagepicker.R.color.black));
                    }
                    else
                    {
                        cb.setChecked(true);
                        tv.setTextColor(mContext.getResources().getColor(R.color.blue));
                    }
                    Log.e("warn", position + "pos");
                }
            }
        });
    }

    /**
     * 更新所有树节点
     *
     * @param allNodes
     */
    public void updateListView(List<Node> allNodes)
    {
        // The given list is kept by reference, so later changes to it by the caller also change
        // the tree.
        this.mAllNodes = allNodes;
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        notifyDataSetChanged();
    }

    /**
     * 相应ListView的点击事件
     *
     * @param position
     */
    protected void expandOrCollapse(int position) {
        Node n = mVisibleNodes.get(position);
        // Flipping the flag alone changes nothing on screen. The visible list must be refiltered
        // and the adapter notified before rows appear or vanish.
        if (n != null) {
            n.setExpend(!n.isExpend());
            mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
            notifyDataSetChanged();// 刷新视图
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
        // Ids are positions in the visible list, so a row's id changes whenever rows above it
        // expand or collapse.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Node node = mVisibleNodes.get(position);

        // After the subclass fills the row, its left padding is reset to 30 px per level: level 0
        // gives 0 and level 2 gives 60. Any padding the subclass set is overwritten.
        convertView = getConvertView(node, position, convertView, parent);
        // 设置内边距
        convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
        return convertView;
    }

    /**
     * 设置convertView
     */
    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);

    /**
     * Receives the clicked node and its position in the visible list, after that node's expand
     * state has already been toggled.
     */
    public interface OnTreeNodeClickListener
    {
        void onClick(Node node, int position);
    }
}
