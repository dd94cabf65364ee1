/*
 * Tree list adapter built on ZhengShuManagerItemAdapter that draws each visible node as an icon
 * and a label. It can insert a child under a visible row while running. The inherited mAllNodes
 * holds the whole tree in display order, and mVisibleNodes is recomputed from it after each
 * change, followed by notifyDataSetChanged.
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
import renrovia.utils.ZhengShuManagerItemAdapter;

import java.util.List;

public class ZhengShuTypeAdapter<T> extends ZhengShuManagerItemAdapter<T> {
    public ZhengShuTypeAdapter(Context mContext, ListView mTree, List<T> mDatas, int mDefaultExpandLvl)
            throws IllegalAccessException,
            IllegalArgumentException {
        super(mContext, mTree, mDatas, mDefaultExpandLvl);
    }

    /**
     * Returns the live list of all nodes itself, not a selection filtered by any flag.
     */
    public List<Node> getIsSelected(){
        return mAllNodes;
    }
    @Override
    public void updateListView(List<Node> mAllNodes){
        // The visible rows come from the argument, while the field mAllNodes keeps its previous
        // contents.
        this.mVisibleNodes= TreeHelper.fliterVisibleNodes(mAllNodes);
        this.notifyDataSetChanged();
    }

    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.tongxunluadapter_layout,
                    parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mIcon = (ImageView) convertView
                    .findViewById(R.id.TXLitem_icon);
            viewHolder.mText = (TextView) convertView
                    .findViewById(R.id.TXLitem_text);
            viewHolder.Mrl_TXL = (RelativeLayout) convertView.findViewById(R.id.Mrl_TXL);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // An icon of -1 hides the image; otherwise it shows only when the node's SFMC is "0".
        // INVISIBLE keeps the icon's space, so labels stay aligned.
        if (node.getIcon() == -1) {
            viewHolder.mIcon.setVisibility(View.INVISIBLE);
        } else {
            if (node.getSFMC().equals("0")) {
                viewHolder.mIcon.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(node.getIcon());
            } else {
                viewHolder.mIcon.setVisibility(View.INVISIBLE);
            }
        }

        viewHolder.mText.setText(node.getName());
        return convertView;
    }

    /*
    *
    * 动态添加结点
    * */
    public void addExtraNode(int position,String name,String id,boolean isChecked,String check,String parname){
        // position indexes the visible rows, so the node is looked up there and then located in
        // the full list.
        Node node=mVisibleNodes.get(position);
        int index=mAllNodes.indexOf(node);
        Node extraNode=new Node(-1,node.getId(),name,id,isChecked,check,"0",parname);
        extraNode.setParent(node);
        node.getChildren().add(extraNode);
        // Inserting right after the parent puts the new node before older children: with the
        // parent at 4 and a child at 5, the new node takes 5 and the old one moves to 6.
        mAllNodes.add(index + 1, extraNode);
        // 更新
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        notifyDataSetChanged();
        Log.e("warn",mAllNodes.size()+"mAllNodes.size()");
    }

    private class ViewHolder {
        ImageView mIcon;
        TextView mText;
        RelativeLayout Mrl_TXL;
    }
}
