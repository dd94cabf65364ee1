/*
 * Renders each visible tree node as a row with an icon, a label and a check box, and lets callers
 * insert an extra child under a visible row. It works on the inherited flat list of all nodes and
 * the filtered list of visible ones. getConvertView reads a node's SFMC value and checked flag to
 * decide what the row shows. addExtraNode changes both lists and asks the list to redraw.
 */
package renrovia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import renrovia.utils.Node;
import renrovia.utils.TreeHelper;
import renrovia.utils.adapter.TreeListViewAdapter;

import java.util.List;

/**
 * 条目各种约束
 * 
 */
public class SimpleTreeListViewAdapter<T> extends TreeListViewAdapter<T>
{

	public SimpleTreeListViewAdapter(Context context, ListView tree,
			List<T> datas, int defaultExpandLeval)
			throws IllegalArgumentException, IllegalAccessException
	{
		super(context, tree, datas, defaultExpandLeval);

	}

	/**
	 * Returns the adapter's own list of all nodes by reference, so callers that read or change it
	 * act on the live tree.
	 */
	public List<Node> getIsSelected()
	{
		return mAllNodes;
	}

	public void updateListView(List<Node> allNodes)
	{
		this.mAllNodes = allNodes;
		super.updateListView(this.mAllNodes);
	}

	@Override
	public View getConvertView(Node node, int position, View convertView,
			ViewGroup parent)
	{
		// Rows are recycled. A row is inflated and its views cached in a ViewHolder tag only when
		// convertView is null; otherwise the cached holder is reused, so each step below must
		// reset every view to avoid state left over from another node.
		ViewHolder holder = null;
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.xuanzerenyuan_layout, parent,
					false);
			holder = new ViewHolder();
			holder.mIcon = (ImageView) convertView
					.findViewById(R.id.item_icon);
			holder.mText = (TextView) convertView.findViewById(R.id.item_text);
			holder.Lb_CHECK1 = (CheckBox) convertView.findViewById(R.id.Lb_CHECK1);

			holder.Mrl = (RelativeLayout) convertView.findViewById(R.id.Mrl);
			convertView.setTag(holder);
		} else
		{
			holder = (SimpleTreeListViewAdapter<T>.ViewHolder) convertView
					.getTag();
		}

		//结点图标
		if (node.getIcon() == -1)
		{
			holder.mIcon.setVisibility(View.INVISIBLE);
		} else if(node.getSFMC().equals("1")){
			holder.mIcon.setVisibility(View.VISIBLE);
			holder.mIcon.setImageResource(node.getIcon());
		}
		else
		{
			holder.mIcon.setVisibility(View.INVISIBLE);
		}
		// The check box is the reverse of the icon: it is hidden for SFMC "1" and shown for any
		// other value, including null, since the literal is compared first.
		holder.Lb_CHECK1.setVisibility("1".equals(node.getSFMC()) ? View.INVISIBLE : View.VISIBLE);
		//结点内容
		holder.mText.setText(node.getName());

		//结点点击后状态
		Log.e("warn", node.isChecked()+"node.isChecked()");
		// Text colour and box both follow node.isChecked() on every call, so a recycled row never
		// keeps the previous node's selection.
		if(node.isChecked())
		{
			holder.mText.setTextColor(mContext.getResources().getColor(
					R.color.blue));
			holder.Lb_CHECK1.setChecked(true);
		}
		else
		{

			holder.mText.setTextColor(mContext.getResources().getColor(
					com.lzy.imagepicker.R.color.black));
			holder.Lb_CHECK1.setChecked(false);
		}

		return convertView;
	}

	/**
	 * position indexes the visible list. The new node is linked both ways to that row's node and
	 * goes straight after it in the flat list: a parent at index 5 puts it at 6, ahead of the
	 * parent's existing descendants, while it is appended to the end of the parent's children. If
	 * the parent is absent from mAllNodes, indexOf gives -1 and the node lands at index 0.
	 */
	public void addExtraNode(int position,String Fzname,String fzid,boolean fzisSeleted,String fzNode_FOLDERFLAGString) {
		Node node = mVisibleNodes.get(position);
		//a.获得此node在所有节点中的索引
		int indexOf = mAllNodes.indexOf(node);
		Node exteaNode = new Node(-1,node.getId(),
				Fzname, fzid,fzisSeleted,
				fzNode_FOLDERFLAGString,"0");
		exteaNode.setParent(node);
		//本node的孩子
		node.getChildren().add(exteaNode);
		//需要改变所有节点
		mAllNodes.add(indexOf+1,exteaNode);
		//需要改变可见节点
		mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);

		notifyDataSetChanged();
		Log.e("warn", mAllNodes.size()+"mAllNodes.size()");
		
		
	}
	private class ViewHolder
	{
		ImageView mIcon;
		TextView mText;
		CheckBox Lb_CHECK1;
        RelativeLayout Mrl;
	}
}
