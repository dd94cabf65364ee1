/*
 * Tree list adapter that renders department nodes from the mAllNodes and mVisibleNodes lists held
 * by TXLItemAdapter. updateListView and addExtraNode recompute the visible nodes with
 * TreeHelper.fliterVisibleNodes and then notify the list. getConvertView fills one row per visible
 * node with an icon, a name and a check mark. getIsSelected hands out the full node list so
 * callers can read its check states.
 */
package renrovia;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import renrovia.utils.Node;
import renrovia.utils.TreeHelper;
import renrovia.utils.annotation.TXLItemAdapter;

import java.util.List;

public class XuanZeBuMenAdapter<T> extends TXLItemAdapter<T> {

    public XuanZeBuMenAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel) throws IllegalAccessException, IllegalArgumentException {
        super(context, tree, datas, defaultExpandLevel);
    }

    /**
     * Returns the mAllNodes field itself, so changes to the returned list change the adapter's
     * nodes.
     */
    public List<Node> getIsSelected() {
        return mAllNodes;
    }
    /**
     * 重新刷新
     */
    @Override
    public void updateListView(List<Node> mAllNodes) {

        // Visible nodes are filtered from the list passed in, which shadows the field. mAllNodes
        // itself is not reassigned here.
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);

        notifyDataSetChanged();
    }
    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Inflates and caches a holder only for a new row. Recycled rows reuse the holder stored
        // in their tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.xuanzebumenadapter_layout, parent, false);
            holder = new ViewHolder();
            holder.mIcon = (ImageView) convertView
                    .findViewById(R.id.XZBM_icon);
            holder.XZBM_Department = (TextView) convertView
                    .findViewById(R.id.XZBM_Department);
            holder.XZBM_CK= (ImageView) convertView.findViewById(R.id.XZBM_CK);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Icon -1 hides the icon; otherwise SFMC "1" shows it. Whatever the icon, SFMC "1" hides the
        // check mark and any other node shows it.
        if (node.getIcon() == -1) {
            holder.mIcon.setVisibility(View.INVISIBLE);
        } else if(node.getSFMC().equals("1")){
            holder.mIcon.setVisibility(View.VISIBLE);
            holder.mIcon.setImageResource(node.getIcon());
        }else
        {
            holder.mIcon.setVisibility(View.INVISIBLE);
        }
        holder.XZBM_CK.setVisibility(node.getSFMC().equals("1") ? View.GONE : View.VISIBLE);
        // The image is set on every bind because a recycled row still shows the previous node's
        // check state.
        if(node.isChecked()){
            holder.XZBM_CK.setImageResource(R.drawable.check);
        }
        else
        {
            holder.XZBM_CK.setImageResource(R.drawable.check_no);
        }
        holder.XZBM_Department.setText(node.getName());
        return convertView;
    }

    private class ViewHolder {
        ImageView mIcon;
        TextView XZBM_Department;
        ImageView XZBM_CK;
    }
    /**
     * Adds a child with icon -1, so its row shows no icon, under the visible node at position. The
     * child goes right after its parent in mAllNodes, so a parent at index 4 puts the child at 5.
     * The visible list is then rebuilt.
     */
    public void addExtraNode(int position,String longname,String departmentlistid,boolean checked,String shifenmingc) {
        Node node = mVisibleNodes.get(position);
        // 获得当前结点在全部结点中的位置
        int indexGroup = mAllNodes.indexOf(node);
        Node needAddNode = new Node(-1,node.getId(),longname, departmentlistid,checked,shifenmingc,"0");
        needAddNode.setParent(node);
        node.getChildren().add(needAddNode);
        mAllNodes.add(indexGroup + 1, needAddNode);
        // 更新可见的Nodes
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        notifyDataSetChanged();
        Log.e("warn",mAllNodes.size()+"mAllNodes.size()");
    }
}
