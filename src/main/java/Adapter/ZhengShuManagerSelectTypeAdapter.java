/*
 * Shows a tree of Node items as a single-choice list for picking a certificate type, using the
 * mAllNodes and mVisibleNodes lists kept by ZhengShuTypeItemAdapter. The choice is stored in each
 * node's badge. Tapping a row's TXLitem_TV1 sets every node's badge to "0" and the tapped node's
 * to "1", redraws, and passes the node to IDialogControl.getPosition. getConvertView checks the
 * box only for badge "1", so after a tap at most one row is checked. addExtraNode inserts a child
 * into the tree and the full list, then refreshes the visible list.
 */
package Adapter;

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

import renrovia.ZhengShuTypeItemAdapter;
import renrovia.utils.Node;
import renrovia.utils.TreeHelper;

import java.util.List;

public class ZhengShuManagerSelectTypeAdapter<T> extends ZhengShuTypeItemAdapter<T>{


    private IDialogControl dialogControl;


    public interface  IDialogControl
    {
        public void onShowDialog() ;//弹出一个dialog

        public void getPosition(Node node); //获取点击部分的Id和position
    }


    public ZhengShuManagerSelectTypeAdapter(Context context, ListView tree,  List<T> datas, int defaultExpandLevel, IDialogControl dialogControl) throws IllegalAccessException, IllegalArgumentException
    {
        super(context, tree, datas, defaultExpandLevel);
        this.dialogControl=dialogControl;
    }
    /**
     * Returns the live mAllNodes list, so a caller can scan the badge values to find the chosen
     * node.
     */
    public  List<Node> getIsSelected()
    {
        return  mAllNodes;
    }

    /**
     * Only mVisibleNodes changes, because the parameter shadows the field; the mAllNodes field
     * keeps its earlier list.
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
            convertView=mInflater.inflate(R.layout.zhengshumanagerselecttypeadapter_layout, parent, false);
            holder=new ViewHolder();
            holder.mIcon=(ImageView) convertView.findViewById(R.id.TXLitem_icon1);
            holder.mText=(TextView) convertView.findViewById(R.id.TXLitem_text1);
            holder.Mrl_TXL=(RelativeLayout) convertView.findViewById(R.id.Mrl_TXL1);
            holder.TXLitem_CK1=(CheckBox)convertView.findViewById(R.id.TXLitem_CK1);
            holder.TXLitem_TV1=(TextView)convertView.findViewById(R.id.TXLitem_TV1);
            convertView.setTag(holder);
        }
        else
        {
            holder=(ViewHolder) convertView.getTag();
        }
        // Icon -1 hides the icon. Otherwise the icon shows only when SFMC is "0".
        if (node.getIcon() == -1)
        {
            holder.mIcon.setVisibility(View.INVISIBLE);
        }
        else
        {

            //判断是否是证书大类
            if(node.getSFMC().equals("0"))
            {
                holder.mIcon.setVisibility(View.VISIBLE);
                holder.mIcon.setImageResource(node.getIcon());

            }else {
                holder.mIcon.setVisibility(View.INVISIBLE);
            }
            }

        // The listener needs a final copy of this row's holder, since holder itself is assigned in
        // two places above.
        final ViewHolder holder1 = holder;
        holder.TXLitem_TV1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //1.取消其他选择状态
                for (int i = 0; i < mAllNodes.size(); i++) {
                    mAllNodes.get(i).setBadge("0");
                }

                //2.选中自己
                holder1.TXLitem_CK1.setChecked(true);

                //3.Node进行标识
                node.setBadge("1");

                // The redraw reapplies each visible row's checkbox from its badge, which unchecks
                // the row chosen before.
                notifyDataSetChanged();


                dialogControl.getPosition(node);

            }
        });




        // Set in both branches because a recycled row may still show the check from another node.
        if(node.getBadge().equals("1"))
        {
            holder.TXLitem_CK1.setChecked(true);
        }else {
            holder.TXLitem_CK1.setChecked(false);
        }
        holder.mText.setText(node.getName());

        return convertView;
    }


    /**
     * 节点点击监听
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

            dialogControl.getPosition(node);

        }
    }

    /**
     * 添加一个节点
     */
    public void addExtraNode(int position,String name,String SFMC,boolean isChecked,String check,String Badge)
    {
        // Same placement as the manager adapter: position is taken in mVisibleNodes, and the child
        // goes right after its parent in mAllNodes, before any existing children.
        Node node = mVisibleNodes.get(position);
        int indexOf = mAllNodes.indexOf(node);
        Node extraNode = new Node(-1, node.getId(),name,SFMC, isChecked,check,Badge);
        extraNode.setParent(node);
        node.getChildren().add(extraNode);
        // If the parent is not in mAllNodes, indexOf returns -1 and the child is inserted at index
        // 0.
        mAllNodes.add(indexOf + 1, extraNode);

        //更新数据
        mVisibleNodes = TreeHelper.fliterVisibleNodes(mAllNodes);

        notifyDataSetChanged();
        Log.e("warn",mAllNodes.size()+"mAllNodes.size()");
    }


    private class ViewHolder {

        private ImageView mIcon;
        private TextView mText;
        private RelativeLayout  Mrl_TXL;
        private CheckBox TXLitem_CK1;
        private TextView TXLitem_TV1;
    }
}
