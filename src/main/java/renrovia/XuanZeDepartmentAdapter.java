/*
 * Renders the department tree for the picker and lets children be inserted while it is shown. Each
 * visible node gets a check icon and text coloured by its checked state, plus an expand icon shown
 * only for nodes marked with badge "1". Tapping the check icon returns the node's SFMC and target
 * ID to the caller with result code 10 and closes the activity. addExtraNode is what
 * XuanZeDepartment.setData uses to add children lazily.
 */
package renrovia;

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

public class XuanZeDepartmentAdapter<T> extends departmentListmAdapter<T> {
    private Activity activity;
    public XuanZeDepartmentAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel) throws IllegalAccessException, IllegalArgumentException
    {
        super(context, tree, datas, defaultExpandLevel);
        // The context must be an Activity, or this cast throws; it is used for colours, setResult
        // and finish.
        activity=(Activity)context;
    }
    public List<Node> getIsSelected(){
        // Returns the adapter's own visible-node list itself, so changes made through it affect
        // the adapter.
        return mVisibleNodes;
    }
    @Override
    public View getConvertView(final Node node, final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // New rows are inflated once and their child views cached in a ViewHolder tag; recycled
        // rows reuse that holder.
        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.xuanzedepartment_layout,parent,false);
            holder = new ViewHolder();
            holder.mIcon = (ImageView) convertView.findViewById(R.id.item_icon1);
            holder.mText = (TextView) convertView.findViewById(R.id.item_text1);
            holder.Lb_CHECK1=(ImageView)convertView.findViewById(R.id.Lb_CHECK2);
            holder.Mrl=(RelativeLayout)convertView.findViewById(R.id.Mrl1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if(node.isChecked()){
            holder.Lb_CHECK1.setImageResource(R.drawable.check);
            holder.mText.setTextColor(activity.getResources().getColor(R.color.blue));
        }else{
            holder.Lb_CHECK1.setImageResource(R.drawable.check_no);
            holder.mText.setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.black));
        }
        // The expand icon is hidden when the icon is -1, when the node has no child list, or when
        // its badge is "0", meaning no pending children.
        if(node.getIcon() == -1) {
            holder.mIcon.setVisibility(View.INVISIBLE);
        } else {
            if (node.getChildren() == null) {
                holder.mIcon.setVisibility(View.INVISIBLE);
            } else {
                if(node.getBadge().equals("0")){
                    holder.mIcon.setVisibility(View.INVISIBLE);
                }else{
                    holder.mIcon.setImageResource(node.getIcon());
                    holder.mIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        holder.mText.setText(node.getName());
        final ViewHolder finalHolder = holder;
        // The listener is set on every bind so a recycled row reports its current node, not an
        // earlier one.
        holder.Lb_CHECK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalHolder.mText.setTextColor(activity.getResources().getColor(R.color.blue));
                Intent intent=new Intent();
                intent.putExtra("DepartmentName",node.getSFMC());
                intent.putExtra("DepartmentID",node.getTargetID());
                // Result code 10 carries DepartmentName (the SFMC path label) and DepartmentID
                // back to the caller.
                activity.setResult(10,intent);
                activity.finish();
            }
        });
        return convertView;
    }

    private class ViewHolder
    {
        ImageView mIcon;
        ImageView Lb_CHECK1;
        TextView mText;
        RelativeLayout Mrl;
    }
    /**
     * position indexes mVisibleNodes, not mAllNodes. The new node is linked to its parent by
     * parent id, setParent and the parent's child list, and is placed directly after the parent in
     * mAllNodes. Repeated calls therefore put each new child ahead of the ones added before.
     */
    public void addExtraNode(int position, String name,String id,boolean isChecked, String sfmc, String badge)
    {
        Node node = mVisibleNodes.get(position);
        int indexOf = mAllNodes.indexOf(node);
        Node exteaNode = new Node(-1, node.getId(), name, id,isChecked,sfmc,badge);
        exteaNode.setParent(node);
        node.getChildren().add(exteaNode);
        mAllNodes.add(indexOf + 1, exteaNode);
        // Recomputing the visible list before notifying makes the new row appear in the ListView.
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);
        notifyDataSetChanged();
        Log.e("warn", mAllNodes.size() + "mAllNodes.size()");
    }
}
