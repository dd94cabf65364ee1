/*
 * Binds a tree of Node items for certificate type management into a ListView, using the mAllNodes
 * and mVisibleNodes lists kept by ZhengShuManagerItemAdapter. getConvertView draws one visible
 * node and picks which icon and edit images show from getIcon() and getSFMC(). Tapping
 * ZSManager_ed hands that node to IDialogControl.getPosition. addExtraNode links a new child into
 * the tree and into mAllNodes, then rebuilds mVisibleNodes with TreeHelper.fliterVisibleNodes so
 * the list shows it.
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
import renrovia.utils.ZhengShuManagerItemAdapter;

import java.util.List;

/**
 * 证书类型适配器
 */

public class ZhengShuManagerAdapter<T> extends ZhengShuManagerItemAdapter<T>{

    private Context context;
    private IDialogControl dialogControl;


    public interface  IDialogControl
    {
        public void onShowDialog() ;//弹出一个dialog

        public void getPosition(Node node); //获取点击部分的Id和position
    }


    /**
     * Throws whatever the superclass constructor throws; it receives the data list and the depth
     * expanded at start.
     */
    public ZhengShuManagerAdapter(Context context, ListView tree,  List<T> datas, int defaultExpandLevel, IDialogControl dialogControl) throws IllegalAccessException, IllegalArgumentException
    {
        super(context, tree, datas, defaultExpandLevel);
        this.context=context;
        this.dialogControl=dialogControl;
    }
    /**
     * Returns the live mAllNodes list itself, so callers see and change the same node objects the
     * adapter draws.
     */
    public  List<Node> getIsSelected()
    {
        return  mAllNodes;
    }

    /**
     * Only mVisibleNodes is recomputed from the passed list, because the parameter shadows the
     * field; mAllNodes stays as it was, so later addExtraNode calls still work on the earlier full
     * list.
     */
    @Override
    public void updateListView(List<Node> mAllNodes){
        this.mVisibleNodes= TreeHelper.fliterVisibleNodes(mAllNodes);
        notifyDataSetChanged();
    }
    @Override
    public View getConvertView(final Node node, int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if(convertView==null)
        {
            // Inflating with the parent and attachToRoot false gives the row the parent's layout
            // params without adding it to the parent.
            convertView=mInflater.inflate(R.layout.zhengshumanageradapter_layout, parent, false);
            holder=new ViewHolder();
            holder.mIcon=(ImageView) convertView.findViewById(R.id.ZSManager_icon);
            holder.mText=(TextView) convertView.findViewById(R.id.ZSManager_Text);
            holder.ZSManager_ed=(ImageView)convertView.findViewById(R.id.ZSManager_ed);
            holder.ZSManager_ed1=(ImageView)convertView.findViewById(R.id.ZSManager_ed1);
            holder.ZSManager_TXL=(RelativeLayout) convertView.findViewById(R.id.ZSManager_TXL);
            convertView.setTag(holder);
        }
        else
        {
            holder=(ViewHolder) convertView.getTag();
        }
        // An icon of -1 hides the icon and shows ZSManager_ed only for SFMC "0"; ZSManager_ed1
        // stays as a recycled row last set it.
        if (node.getIcon() == -1)
        {
            holder.mIcon.setVisibility(View.INVISIBLE);
            holder.ZSManager_ed.setVisibility(node.getSFMC().equals("0") ? View.VISIBLE : View.GONE);
        }
        else
        {

            //判断是否是证书大类
            if(node.getSFMC().equals("0"))
            {
                // With a real icon, SFMC "0" shows the icon and ZSManager_ed and hides
                // ZSManager_ed1; any other value shows only ZSManager_ed1.
                holder.mIcon.setVisibility(View.VISIBLE);
                holder.mIcon.setImageResource(node.getIcon());

                holder.ZSManager_ed.setVisibility(View.VISIBLE);
                holder.ZSManager_ed1.setVisibility(View.GONE);

            }else {

                holder.mIcon.setVisibility(View.INVISIBLE);
                holder.ZSManager_ed.setVisibility(View.GONE);
                holder.ZSManager_ed1.setVisibility(View.VISIBLE);
            }

        }
        holder.mText.setText(node.getName());

        // Only ZSManager_ed gets a listener. It is replaced on each bind so that it carries the
        // node of the row now shown.
        holder.ZSManager_ed.setOnClickListener(new MyListen(node));
        return convertView;
    }

    /**
     * 给添加节点添加监听
     */
    private class  MyListen  implements View.OnClickListener
    {
        Node node;
        public MyListen(Node node)
        {
            this.node=node;
        }

        @Override
        public void onClick(View v) {


            // Passes the node object itself, the same one held in mAllNodes, rather than a
            // position.
            dialogControl.getPosition(node);

        }
    }

    /**
     * 添加一个节点
     */
    public void addExtraNode(int position,String name,String SFMC,boolean isChecked,String check,String parid)
    {
        // position indexes mVisibleNodes, so it is first mapped to the parent's index in
        // mAllNodes. The child goes right after the parent, ahead of its existing children.
        // Example: a parent at visible row 2 but full index 5 puts the child at full index 6.
        Node node = mVisibleNodes.get(position);
        int indexOf = mAllNodes.indexOf(node);
        Node extraNode = new Node(-1, node.getId(),name,SFMC, isChecked,check,"0",parid);
        // Both the parent link and the child list are set, so tree code walking in either
        // direction finds the new node.
        extraNode.setParent(node);
        node.getChildren().add(extraNode);
        mAllNodes.add(indexOf + 1, extraNode);

        //更新数据
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);

        // mVisibleNodes is rebuilt before notifying, so the positions getConvertView receives
        // already include the new row.
        notifyDataSetChanged();
        Log.e("warn",mAllNodes.size()+"mAllNodes.size()");
    }


    private class ViewHolder {

        ImageView mIcon;
        TextView mText;
        ImageView ZSManager_ed;
        RelativeLayout  ZSManager_TXL;
        ImageView ZSManager_ed1;
    }
}
