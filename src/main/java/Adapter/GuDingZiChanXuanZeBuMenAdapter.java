/*
 * Shows a department tree with one row per visible Node of departmentListmAdapter, each row
 * holding an expand icon, a name and a check image. Tapping a row's check image ends the
 * selection: the hosting Activity gets result code 10, with the node's SFMC as "DepartmentName"
 * and its TargetID as "DepartmentID", and is then finished. addExtraNode inserts a child into both
 * its parent's children list and the flat mAllNodes list, then rebuilds the visible nodes and
 * redraws.
 */
package Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import renrovia.adapter.departmentListmAdapter;
import renrovia.utils.Node;
import renrovia.utils.TreeHelper;

import java.util.List;

public class GuDingZiChanXuanZeBuMenAdapter<T> extends departmentListmAdapter<T>{
	private Activity activity;
	public GuDingZiChanXuanZeBuMenAdapter(Context context, ListView tree,
										  List<T> datas, int defaultExpandLevel)
			throws IllegalAccessException, IllegalArgumentException {
		super(context, tree, datas, defaultExpandLevel);
		// The context must be an Activity; any other Context makes this cast throw
		// ClassCastException.
		activity=(Activity)context;
	}
	
	/**
	 * 获取当前可见的节点
	 * @return
	 */
	public List<Node> getIsSelected()
	{
		// Returns mVisibleNodes itself, meaning all visible nodes whether they are checked or not.
		return mVisibleNodes;
	}
	
	@Override
	public View getConvertView(final Node node, final int position, View convertView,
							   ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.xuanzedepartment_layout, parent, false);
			holder = new ViewHolder(); 
			holder.mIcon = (ImageView) convertView
					.findViewById(R.id.item_icon1);
			holder.mText = (TextView) convertView
					.findViewById(R.id.item_text1);
			holder.Lb_CHECK1 = (ImageView) convertView
					.findViewById(R.id.Lb_CHECK2);
			holder.Mrl =(RelativeLayout) convertView.findViewById(R.id.Mrl1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		// The icon shows only when the node's icon is not -1, its children list is non-null and
		// its badge is not "0". The checks run in this order, so getBadge is called only for nodes
		// that pass the first two.
		if (node.getIcon() == -1) {
			holder.mIcon.setVisibility(View.INVISIBLE);
		} else if(node.getChildren()==null) {
			holder.mIcon.setVisibility(View.INVISIBLE);
		}else if(node.getBadge().equals("0")){
			holder.mIcon.setVisibility(View.INVISIBLE);
		}
		else {
			holder.mIcon.setImageResource(node.getIcon());
			holder.mIcon.setVisibility(View.VISIBLE);
		}

		// Both branches set image and colour, because a recycled row may still carry the previous
		// node's state.
		if(node.isChecked()){
			holder.Lb_CHECK1.setImageResource(R.drawable.check);//选中

			holder.mText.setTextColor(activity.getResources().getColor(R.color.blue));
		}
		else {
			holder.Lb_CHECK1.setImageResource(R.drawable.check_no);//没选中
			holder.mText.setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.black));
		}
		holder.mText.setText(node.getName());
		holder.Lb_CHECK1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				holder.mText.setTextColor(activity.getResources().getColor(R.color.blue));
				Intent intent=new Intent();
				intent.putExtra("DepartmentName",node.getSFMC());
				intent.putExtra("DepartmentID",node.getTargetID());
				activity.setResult(10,intent);
				activity.finish();
			}
		});

		return convertView;
	}
	
	/**
	 * 添加节点
	 * @param position
	 * @param name
	 * @param id
	 */
	public void addExtraNode(int position, String name,String id,boolean isChecked,String sfmc,String Target)
	{
		// position indexes the visible list, so it is mapped to the node's index in mAllNodes; if
		// the node were absent, indexOf would give -1 and the new node would land at index 0.
		Node node = mVisibleNodes.get(position);
		int indexOf = mAllNodes.indexOf(node);//获取到当前节点在所有节点中的位置
		// Icon -1 keeps the new node's icon hidden through the first check in getConvertView.
		Node exteaNode = new Node(-1, node.getId(), name,id,isChecked,sfmc,Target);
		exteaNode.setParent(node);
		node.getChildren().add(exteaNode);
		mAllNodes.add(indexOf + 1, exteaNode);
		mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
		notifyDataSetChanged();
		Log.e("warn", mAllNodes.size()
				+ "mAllNodes.size()");
	}


	private class ViewHolder {
		ImageView mIcon, Lb_CHECK1;
		TextView mText;
		RelativeLayout Mrl;
	}
    

}
