/*
 * Draws a tree menu on top of ItemListViewAdapter, which supplies mAllNodes, mVisibleNodes and
 * mInflater. getConvertView renders one Node row with its icon, name, numeric badge and, for each
 * recognised TargetID, a group image on the left with zero left margin. Any other TargetID gets no
 * left image and a 60dp margin, which indents it. addExtraNode inserts a child after a visible
 * node and recomputes the visible nodes through TreeHelper before redrawing.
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

import bean.Information;

import com.belrivia.wyp.oa.R;

import renrovia.utils.ItemListViewAdapter;
import renrovia.utils.Node;
import renrovia.utils.TreeHelper;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class YingYongFragmentAdapter<T>  extends ItemListViewAdapter<T>{

    private List<Information> list;
    private Context context;

    public YingYongFragmentAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel, List<Information> list) throws IllegalArgumentException,
            IllegalAccessException{
        super(context, tree, datas, defaultExpandLevel);
        this.list=list;
        this.context=context;
    }
    /**
     * Returns every node, including collapsed ones that are not shown, not just the visible list.
     */
    public List<Node> getIsSelected(){
        return mAllNodes;
    }


    /**
     * Stores the list in the inherited field first, then lets the parent class rebuild from it.
     */
    @Override
    public void updateListView(List<Node> mAllNodes){
        this.mAllNodes=mAllNodes;
        super.updateListView(this.mAllNodes);
    }
    @Override
    public View getConvertView(final Node node, final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.yingyongmeau_layout, parent, false);
            holder = new ViewHolder();
            holder.mIcon = (ImageView) convertView.findViewById(R.id.item_iv);
            holder.mText = (TextView) convertView.findViewById(R.id.item_name);
            holder.item_iv_left = (ImageView) convertView.findViewById(R.id.item_iv_left);
            holder.Mrl= (RelativeLayout) convertView.findViewById(R.id.Mrl);


            // Each inflated row binds one badge to its main_badge view, and that badge is reused
            // through the holder whenever the row is recycled.
            holder.main_badge = new QBadgeView(context).bindTarget(convertView.findViewById(R.id.main_badge));
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // An icon of -1 hides the icon, keeping its space, and also hides the left image.
        // Otherwise the icon shows only when SFMC is "1" or TargetID is "tongzhigonggao" or
        // "90001". In every other case it becomes INVISIBLE, so text alignment stays the same.
        if (node.getIcon() == -1)
        {
            holder.mIcon.setVisibility(View.INVISIBLE);
            holder.item_iv_left.setVisibility(View.GONE);

        }
        else if(node.getSFMC().equals("1") || node.getTargetID().equals("tongzhigonggao") || node.getTargetID().equals("90001"))
        {
            holder.mIcon.setVisibility(View.VISIBLE);
            holder.mIcon.setImageResource(node.getIcon());
        }else
        {
            holder.mIcon.setVisibility(View.INVISIBLE);

        }

        // Text is grey only when SFMC is exactly "0" and TargetID is neither special value. For
        // example, SFMC "0" with TargetID "200" gives gray2, while SFMC "1" gives black.
        if(!node.getSFMC().equals("0") || node.getTargetID().equals("tongzhigonggao") || node.getTargetID().equals("90001")){
            holder.mText.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
        }else{
            holder.mText.setTextColor(context.getResources().getColor(R.color.gray2));
        }
        holder.mText.setText(node.getName());
        // Badge must be a decimal integer string; null or non-numeric text throws from parseInt.
        holder.main_badge.setBadgeNumber(Integer.parseInt(node.getBadge()));
        holder.main_badge.setBadgeTextSize(10, true);


        // Each recognised TargetID below gets its own left image and a zero margin. Both are set
        // on every bind because recycled rows may carry another node's image or indent.
        if(node.getTargetID().equals("200")){//任务
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.obdatro);
            setMargin1(holder.Mrl);

        }else if (node.getTargetID().equals("300")){//流程管理
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.liuchengguanli);
            setMargin1(holder.Mrl);
        }else if (node.getTargetID().equals("400")){//项目管理
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.xiangmuguanlimeau);
            setMargin1(holder.Mrl);
        }else if (node.getTargetID().equals("500")){//项目信息管理
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.xiangmuxinxiguanli);
            setMargin1(holder.Mrl);
        }else if (node.getTargetID().equals("600")){
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.danjuguanli);
            setMargin1(holder.Mrl);
        }else if(node.getTargetID().equals("800")){
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.renshiguanli);
            setMargin1(holder.Mrl);
        }else if(node.getTargetID().equals("tongzhigonggao")){
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.tongzhigonggao);
            setMargin1(holder.Mrl);
        }else if(node.getTargetID().equals("90001")){
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.youxiang);
            setMargin1(holder.Mrl);
        }else if(node.getTargetID().equals("700")){
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.xitongshehzi);
            setMargin1(holder.Mrl);
        }else if(node.getTargetID().equals("1100")){//合同管理
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.hetongguanli);
            setMargin1(holder.Mrl);
        }else if(node.getTargetID().equals("1400")){//项目钻机
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.zuanji);
            setMargin1(holder.Mrl);
        }else if(node.getTargetID().equals("1300")){
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.melleza);
            setMargin1(holder.Mrl);
        }else if(node.getTargetID().equals("1500")){//装饰工程
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.zhuangshigongcheng);
            setMargin1(holder.Mrl);
        }else if(node.getTargetID().equals("1600")){//监理项目
            holder.item_iv_left.setVisibility(View.VISIBLE);
            holder.item_iv_left.setImageResource(R.mipmap.welrivo);
            setMargin1(holder.Mrl);
        }else{
            // Unrecognised TargetIDs, child entries among them, lose the left image and are
            // indented by 60dp.
            holder.item_iv_left.setVisibility(View.GONE);
            setMargin(holder.Mrl);
        }

        return convertView;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 60dp at density
     * 2.0 gives 60 × 2 + 0.5 = 120.5, so 120 px.
     */
    private int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //设置RelativeLayout 与左边的间距
    private void setMargin(RelativeLayout rl) {
        // The current layout params are copied into LinearLayout params, so Mrl's parent must be a
        // LinearLayout for the margin to apply.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(rl.getLayoutParams());
        lp.setMargins(dp2px(60), 0, 0, 0);
        rl.setLayoutParams(lp);
    }

	/**
	 * Clears the 60dp indent that setMargin may have left on a recycled row.
	 */
	private void setMargin1(RelativeLayout rl) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(rl.getLayoutParams());
        lp.setMargins(0, 0, 0, 0);
        rl.setLayoutParams(lp);
    }


    private class ViewHolder
    {
        ImageView mIcon;
        ImageView item_iv_left;
        TextView mText;
        Badge main_badge;
        RelativeLayout Mrl;

    }
    /**
     * 添加一个节点
     */
    public void addExtraNode(int position, String descs,String TargetID,boolean isChecked,String IsVisiable)
    {
        // position indexes the visible list, while insertion uses the node's index in mAllNodes.
        // The new node goes right after its parent there, so it appears as the parent's first
        // child once the visible list is rebuilt.
        Node node = mVisibleNodes.get(position);
        int indexOf = mAllNodes.indexOf(node);
        Node exteaNode = new Node(-1, node.getId(), descs,TargetID,isChecked,IsVisiable,"0");
        //设置父结点
        exteaNode.setParent(node);
        //设置为父结点的子节点
        node.getChildren().add(exteaNode);
        //在所有的节点结合中添加一个节点
        mAllNodes.add(indexOf + 1, exteaNode);
        //刷新可见的节点集合
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        notifyDataSetChanged();

        Log.e("warn",mAllNodes.size()+"mAllNodes.size()");
    }
}
