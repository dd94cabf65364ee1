/*
 * Shows tree nodes as rows holding either a file icon or a second selector image, chosen from the
 * node's SFMC value, and supports inserting an extra child under a visible row. It works on the
 * inherited all-node and visible-node lists. updateListView refilters only the visible rows and
 * leaves the all-node list as it was, while addExtraNode changes both lists before asking for a
 * redraw.
 */
package renrovia.adapter;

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

/**
 * 条目各种约束
 * 
 */
public class XuanZeRenYuanTreeSingle<T> extends TXLItemAdapter<T>
{

	public XuanZeRenYuanTreeSingle(Context context, ListView tree,
								   List<T> datas, int defaultExpandLeval)
			throws IllegalArgumentException, IllegalAccessException
	{
		super(context, tree, datas, defaultExpandLeval);

	}

	public List<Node> getIsSelected()
	{
		return mAllNodes;
	}

	/**
	 * Only mVisibleNodes is rebuilt from allNodes. mAllNodes keeps its old value, so later
	 * addExtraNode calls still index into the previous full list.
	 */
	public void updateListView(List<Node> allNodes) {
		this.mVisibleNodes = TreeHelper.fliterVisibleNodes(allNodes);
		notifyDataSetChanged();
	}

	@Override
	public View getConvertView(Node node, final int position, View convertView,
							   ViewGroup parent)
	{
		ViewHolder holder = null;
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.xuanzerenyuantreesingleadapter_layout, parent,
					false);
			holder = new ViewHolder();
			//图标
			holder.mIcon1 = (ImageView) convertView
					.findViewById(R.id.TXLitem_icon1);
			holder.mIcon2 = (ImageView) convertView
					.findViewById(R.id.TXLitem_icon2);
			//文字
			holder.mText = (TextView) convertView.findViewById(R.id.TXLitem_text1);

			holder.Mrl_TXL = (RelativeLayout) convertView.findViewById(R.id.Mrl_TXL1);
			convertView.setTag(holder);
		} else
		{
			holder = (XuanZeRenYuanTreeSingle<T>.ViewHolder) convertView
					.getTag();
		}

		//结点图标
		if (node.getIcon() == -1)
		{
			// There are three cases. An icon of -1 hides both images, and the selector is GONE so
			// it frees its space. An SFMC value of "1" shows only the icon. Any other value shows
			// only the selector image.
			holder.mIcon1.setVisibility(View.INVISIBLE);
			holder.mIcon2.setVisibility(View.GONE);
		} else if(node.getSFMC().equals("1")){
			//文件图标
			holder.mIcon1.setVisibility(View.VISIBLE);
			holder.mIcon1.setImageResource(node.getIcon());
			//选择框
			holder.mIcon2.setVisibility(View.GONE);
		} else {
			//文件夹图标
			holder.mIcon1.setVisibility(View.INVISIBLE);
			//选择框
			holder.mIcon2.setVisibility(View.VISIBLE);
		}

		// The selector image is chosen on every call, even when it is hidden, so a recycled row
		// never keeps another node's image. getSFMC must not return null for any node.
		if(node.getSFMC().equals("true")) {
			holder.mIcon2.setImageResource(R.drawable.check);
		} else {
			holder.mIcon2.setImageResource(R.drawable.check_no);
		}
		//结点内容
		holder.mText.setText(node.getName());


		return convertView;
	}

	public void addExtraNode(int position,String Fzname,String fzid,boolean fzisSeleted,String fzNode_FOLDERFLAGString) {
		// position indexes the visible list. The new node goes straight after its parent in the
		// flat list, so a parent at index 3 puts it at 4; a parent missing from mAllNodes gives
		// index -1, and the node lands at 0.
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

		// The visible list has just been refiltered from mAllNodes, so the redraw includes the new
		// node.
		notifyDataSetChanged();
		Log.e("warn", mAllNodes.size()+"mAllNodes.size()");


	}
	private class ViewHolder
	{
		ImageView mIcon1;
		ImageView mIcon2;
		TextView mText;
		RelativeLayout Mrl_TXL;
	}
}
