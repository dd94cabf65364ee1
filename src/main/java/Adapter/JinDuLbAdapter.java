/*
 * A tree list adapter built on JinDuLbAdapterPar. It renders each visible Node as an icon plus
 * name, and lets callers replace the node list or insert an extra child under a visible node.
 * mAllNodes holds every node in tree order, and mVisibleNodes the filtered subset that rows are
 * built from. Both methods that change the nodes refilter through TreeHelper.fliterVisibleNodes
 * and then call notifyDataSetChanged, so the two lists stay in step.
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

import java.util.List;

import jindu.JinDuLbAdapterPar;

public class JinDuLbAdapter<T> extends JinDuLbAdapterPar<T>{

	public JinDuLbAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel) throws IllegalAccessException, IllegalArgumentException {
		super(context, tree, datas, defaultExpandLevel);
	}
    /**
     * Returns the live node list rather than a copy, so caller changes affect the adapter
     * directly.
     */
    public List<Node> getIsSelected() {
        return mAllNodes;
    }
	@Override
	public void updateListView(List<Node> mAllNodes) {
		// Rebuilds the visible list from the passed nodes. The field mAllNodes is replaced by
		// this call.
		this.mAllNodes = mAllNodes;
		mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        notifyDataSetChanged();
	}

	@Override
	public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.tongxunluadapter_layout, parent, false);
			holder = new ViewHolder();
			holder.mIcon = (ImageView) convertView.findViewById(R.id.TXLitem_icon);
			holder.mText = (TextView) convertView.findViewById(R.id.TXLitem_text);
			holder.Mrl_TXL=(RelativeLayout)convertView.findViewById(R.id.Mrl_TXL);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// An icon of -1 hides the image. Otherwise the image appears only when getSFMC is exactly
		// "true". INVISIBLE keeps the space, so names stay aligned. getSFMC must be non-null
		// whenever the icon is not -1.
		if (node.getIcon() == -1) {
			holder.mIcon.setVisibility(View.INVISIBLE);
		} else if(node.getSFMC().equals("true")){
			holder.mIcon.setVisibility(View.VISIBLE);
			holder.mIcon.setImageResource(node.getIcon());
		}else {
			holder.mIcon.setVisibility(View.INVISIBLE);
		}
		holder.mText.setText(node.getName());
		Log.e("warn", node.getSFMC()+"node.getName()");
		return convertView;
	}
	private class ViewHolder {
		ImageView mIcon;
		TextView mText;
		RelativeLayout Mrl_TXL;
	}

    public void addExtraNode(int position, String name, String id, boolean isChecked, String check) {
        // position indexes the visible nodes, while indexOf finds that node in mAllNodes. The new
        // node is inserted right after its parent: a parent at index 4 puts the new node at 5.
        Node node = mVisibleNodes.get(position);
        int indexOf = mAllNodes.indexOf(node);
        // 添加不显示的节点数据
        Node exteaNode = new Node(-1, node.getId(), name,id,isChecked,check,"0");
        // 设置父节点
        exteaNode.setParent(node);
        // 加入到节点
        node.getChildren().add(exteaNode);
        // 加入到总的节点
        mAllNodes.add(indexOf + 1, exteaNode);
        // 过滤
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        notifyDataSetChanged();
        // Logs the total node count after the insertion.
        Log.e("warn", mAllNodes.size()+"mAllNodes.size()");
    }

}
