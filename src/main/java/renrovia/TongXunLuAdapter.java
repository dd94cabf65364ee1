/*
 * Adapts a tree of nodes for a ListView, rendering only the nodes that are currently visible. The
 * parent adapter supplies the node lists mAllNodes and mVisibleNodes. This class draws each row
 * and can insert a child under a visible row at run time, after which the visible list is
 * recomputed and the view refreshed.
 */
package renrovia;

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

//通讯录adapter
public class TongXunLuAdapter<T> extends TXLItemAdapter<T> {

        /**
        * @param context
         * @param tree
         * @param datas
         * @param defaultExpandLevel 默认展开几级树
         * @throws IllegalArgumentException
         * @throws IllegalAccessException
         */
        public TongXunLuAdapter(Context context, ListView tree, List<T> datas,
        int defaultExpandLevel) throws IllegalAccessException,
        IllegalArgumentException
        {
            super(context, tree, datas, defaultExpandLevel);
        }
        /**
         * Returns every node, hidden ones included, not only the visible rows.
         */
        public List<Node> getIsSelected() {
            return mAllNodes;
            }
            @Override
            public void updateListView(List<Node> mAllNodes) {
            // Only nodes that pass the visibility filter become rows; notifyDataSetChanged then
            // redraws the list.
            mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
            this.notifyDataSetChanged();
            }
            public View getConvertView(final Node node, final int position, View convertView, final ViewGroup parent)
            {
            ViewHolder viewHolder = null;
            // A row is inflated and its child views are cached in a ViewHolder tag only when no
            // recycled view is passed in; otherwise the cached holder is reused.
            if (convertView == null)
            {
            convertView = mInflater.inflate(R.layout.tongxunluadapter_layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mIcon = (ImageView) convertView .findViewById(R.id.TXLitem_icon);
            viewHolder.mText = (TextView) convertView.findViewById(R.id.TXLitem_text);
            viewHolder.Mrl_TXL=(RelativeLayout)convertView.findViewById(R.id.Mrl_TXL);
            convertView.setTag(viewHolder);
            } else
            {
            viewHolder = (ViewHolder) convertView.getTag();
            }
            // An icon id of -1 hides the icon; otherwise the icon is shown only when the node's
            // SFMC value is "1".
            if (node.getIcon() == -1)
            {
            viewHolder.mIcon.setVisibility(View.INVISIBLE);
            } else
            {
                if(node.getSFMC().equals("1")){
                    viewHolder.mIcon.setVisibility(View.VISIBLE);
                    viewHolder.mIcon.setImageResource(node.getIcon());
                }else{
                    viewHolder.mIcon.setVisibility(View.INVISIBLE);
                }
            }
            viewHolder.mText.setText(node.getName());

            return convertView;
}
//在每个级别都添加不同的层级
public void addExtraNode(int position, String name, String id,boolean isChecked,String check) {
        // The parent must be the visible row at position. The child, with badge "0", is linked to
        // the parent both ways and inserted right after it in mAllNodes, keeping it next to the
        // parent in the order the visibility filter walks.
        Node node = mVisibleNodes.get(position);
        int indexOf = mAllNodes.indexOf(node);
        Node extraNode = new Node(-1, node.getId(), name,id,isChecked,check,"0");
        extraNode.setParent(node);
        node.getChildren().add(extraNode);
        mAllNodes.add(indexOf + 1, extraNode);
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        this.notifyDataSetChanged();
    Log.e("warn",mAllNodes.size()+"mAllNodes.size()");
        }
private class ViewHolder
{
    RelativeLayout Mrl_TXL;
    ImageView mIcon;
    TextView mText;
}
}
