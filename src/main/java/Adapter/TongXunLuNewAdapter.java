/*
 * Shows an address-book tree in a ListView through the TXLItemAdapter base, which supplies
 * mAllNodes, mVisibleNodes and mInflater. mAllNodes holds the flattened tree and mVisibleNodes the
 * subset that TreeHelper.fliterVisibleNodes keeps; each row is bound from one visible Node.
 * addExtraNode grows the tree at run time and rebuilds the visible list, so the new child appears
 * without reloading the data.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import renrovia.utils.Node;
import renrovia.utils.TreeHelper;
import renrovia.utils.annotation.TXLItemAdapter;

import java.util.List;

public class TongXunLuNewAdapter<T> extends TXLItemAdapter<T> {

    public TongXunLuNewAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel)
            throws IllegalAccessException, IllegalArgumentException {
        super(context, tree, datas, defaultExpandLevel);
    }

    public List<Node> getIsSelected() {
        // Returns the adapter's own mAllNodes list, so a caller that changes it changes the
        // adapter's tree.
        return mAllNodes;
    }

    @Override
    public void updateListView(List<renrovia.utils.Node> nodeList) {
        // Only the visible list is rebuilt from nodeList; mAllNodes stays as it was, so
        // addExtraNode still works on the earlier full list.
        mVisibleNodes = TreeHelper.fliterVisibleNodes(nodeList);
        notifyDataSetChanged();
    }

    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.tongxunluadapter_layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mIcon = (ImageView) convertView.findViewById(R.id.TXLitem_icon);
            viewHolder.mText = (TextView) convertView.findViewById(R.id.TXLitem_text);
            viewHolder.Mrl_TXL = (RelativeLayout) convertView.findViewById(R.id.Mrl_TXL);

            viewHolder.TXLitem_personSum = (TextView) convertView.findViewById(R.id.TXLitem_personSum);

            // The holder rides on the row's tag so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An icon of -1 hides the icon and the count; INVISIBLE still reserves the icon's space,
        // while GONE removes the count entirely.
        if (node.getIcon() == -1) {
            viewHolder.mIcon.setVisibility(View.INVISIBLE);
            viewHolder.TXLitem_personSum.setVisibility(View.GONE);
        } else {
            // A count of "0" is treated like no icon; otherwise the count shows in parentheses,
            // e.g. SFMC "12" gives "(12人)". A null SFMC throws NullPointerException here.
            if (!node.getSFMC().equals("0")) {
                viewHolder.mIcon.setVisibility(View.VISIBLE);
                viewHolder.TXLitem_personSum.setVisibility(View.VISIBLE);

                viewHolder.TXLitem_personSum.setText("(" + node.getSFMC() + "人)");
                viewHolder.mIcon.setImageResource(node.getIcon());
            } else {
                viewHolder.mIcon.setVisibility(View.INVISIBLE);
                viewHolder.TXLitem_personSum.setVisibility(View.GONE);
            }
        }

        viewHolder.mText.setText(node.getName());

        return convertView;
    }

    private class ViewHolder {
        ImageView mIcon;
        TextView mText, TXLitem_personSum;
        RelativeLayout Mrl_TXL;
    }


    /**
     * 添加一个节点
     */
    public void addExtraNode(int position, String name, String id, boolean select, String icon) {
        // position indexes the visible list, not mAllNodes.
        Node node = mVisibleNodes.get(position);
        // If the node is not in mAllNodes, indexOf gives -1 and the new node is inserted at index
        // 0.
        int index = mAllNodes.indexOf(node);

        Node exteaNode = new Node(-1, node.getId(), name, id, select, icon,"0");
        exteaNode.setParent(node);
        node.getChildren().add(exteaNode);
        // Inserting right after the parent keeps the child next to it in the flattened order that
        // fliterVisibleNodes reads.
        mAllNodes.add(index + 1, exteaNode);

        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        notifyDataSetChanged();
        Log.e("warn",mAllNodes.size() + "mAllNodes.size()");
    }

}
