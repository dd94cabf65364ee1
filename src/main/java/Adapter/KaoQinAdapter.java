/*
 * A tree list adapter built on ItemListViewAdapter. Each Node is rendered either as a detail row
 * with name, badge count and a left icon chosen by getTargetID, or as a plain row showing only the
 * node name, depending on whether getSFMC is "1". mAllNodes holds every node in tree order, and
 * mVisibleNodes the subset that rows come from. addExtraNode inserts a child right after a visible
 * node and refilters. updateListView stores the list, then hands it to the superclass.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import renrovia.utils.ItemListViewAdapter;
import renrovia.utils.Node;
import renrovia.utils.TreeHelper;

import java.util.List;

import q.rorbin.badgeview.Badge;

public class KaoQinAdapter<T> extends ItemListViewAdapter<T>{
	private Context context;
	public KaoQinAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel) throws IllegalAccessException, IllegalArgumentException {
		super(context, tree, datas, defaultExpandLevel);
		this.context = context;
	}
    public List<Node> getIsSelected() {
        return mAllNodes;
    }
	@Override
	public void updateListView(List<Node> mAllNodes) {
		// The field is assigned before the super call, so both levels hold the same list
		// reference.
		this.mAllNodes=mAllNodes;
		super.updateListView(this.mAllNodes);
	}

	@Override
	public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.kaoqinadapter_layout, parent, false);
			holder = new ViewHolder();
			holder.daka_first=(RelativeLayout)convertView.findViewById(R.id.daka_first);
			holder.DaKa_data=(TextView)convertView.findViewById(R.id.DaKa_data);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (node.getIcon() == -1) {
			holder.mIcon.setVisibility(View.INVISIBLE);
			holder.item_iv_left.setVisibility(View.GONE);
		}  else if(node.getSFMC().equals("1")){
			holder.mIcon.setVisibility(View.VISIBLE);
			holder.mIcon.setImageResource(node.getIcon());
		}else {
			holder.mIcon.setVisibility(View.INVISIBLE);
		}
		// getSFMC must be non-null. Only "1" picks the detail layout; any other value shows the
		// plain row with the name in DaKa_data.
		if (node.getSFMC().equals("1")) {
			holder.kq_Mrl.setVisibility(View.VISIBLE);
			holder.daka_first.setVisibility(View.GONE);
			holder.mText.setText(node.getName());
			// getBadge must be a decimal integer string such as "3", or Integer.parseInt throws
			// NumberFormatException.
			holder.main_badge.setBadgeNumber(Integer.parseInt(node.getBadge()));
			holder.main_badge.setBadgeTextSize(10, true);

			// getTargetID picks the left icon for four known types. Any other value hides the
			// left icon.
			if (node.getTargetID().equals("chidao")) {
				holder.item_iv_left.setVisibility(View.VISIBLE);
				holder.item_iv_left.setImageResource(R.mipmap.chidao);
			}else if (node.getTargetID().equals("zaotui")) {
				holder.item_iv_left.setVisibility(View.VISIBLE);
				holder.item_iv_left.setImageResource(R.mipmap.zaotui);
			}else if (node.getTargetID().equals("kuanggong")) {
				holder.item_iv_left.setVisibility(View.VISIBLE);
				holder.item_iv_left.setImageResource(R.mipmap.kuanggong);	
			}else if (node.getTargetID().equals("weidaka")) {
				holder.item_iv_left.setVisibility(View.VISIBLE);
				holder.item_iv_left.setImageResource(R.mipmap.weidaka);	
			}else {
				holder.item_iv_left.setVisibility(View.GONE);
			}
		}else {
			holder.kq_Mrl.setVisibility(View.GONE);
			holder.daka_first.setVisibility(View.VISIBLE);
			holder.DaKa_data.setText(node.getName());
		}
		return convertView;
	}
	private int dp2px(float dpValue) {
		// Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 60 dp at
		// density 3.0 gives 180.5, which becomes 180.
		final float scale = context.getResources().getDisplayMetrics().density; 
	    return (int) (dpValue * scale + 0.5f); 
	}
	private void setMargin(RelativeLayout rl){
		// Copies the view's current params into LinearLayout params, so rl must sit inside a
		// LinearLayout. setMargin sets a 60 dp left margin, and setMargin1 resets all margins to
		// zero.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(rl.getLayoutParams());
		lp.setMargins(dp2px(60), 0, 0, 0);
		rl.setLayoutParams(lp);
	}
	private void setMargin1(RelativeLayout rl){
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(rl.getLayoutParams());
		lp.setMargins(0, 0, 0, 0);
		rl.setLayoutParams(lp);
	}
	private class ViewHolder {
		ImageView mIcon;
		TextView mText;
		ImageView item_iv_left;
		RelativeLayout Mrl;
		RelativeLayout kq_Mrl;
		RelativeLayout daka_first;
		TextView DaKa_data;
		ListView DK_mListView;
		Badge main_badge;
	}

    public void addExtraNode(int position, String name, String id, boolean isChecked, String check) {
        // position indexes the visible nodes. indexOf locates the same node in mAllNodes so the
        // new child lands directly after it, for example at index 5 for a parent at index 4.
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
