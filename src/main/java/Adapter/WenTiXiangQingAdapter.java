/*
 * Renders a question thread. Row 0 carries the question header from lb plus the first reply if
 * there is one, and each later row shows the reply at the same index. getCount reports 1 for an
 * empty reply list so the header still appears. Every row shows action buttons whose visibility
 * depends on the question state, on whether the logged-in person's ID equals lb.getYYXXBID(), and
 * on the delete flag in WTLB. Each click is passed to IDialogControl.getPosition as the row index
 * plus an operation code from 1 to 4.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class WenTiXiangQingAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    /**
     * Must be non-null before any button is tapped, since MyListen calls it without a check.
     */
    private IDialogControl dialogControl;
    private ListBean lb;
    private ListBean person;//当前登录人员信息
    /**
     * Only getBtnDel is read from it: "1" shows both delete buttons on every row, any other value
     * hides them.
     */
    private Information WTLB;

    public WenTiXiangQingAdapter(Context context, List<ListBean> list, ListBean lb, ListBean person
            , IDialogControl dialogControl, Information WTLB) {
        this.context = context;
        this.list = list;
        this.lb = lb;
        this.person = person;
        this.dialogControl = dialogControl;
        this.WTLB = WTLB;
    }

    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: 0 replies give 1 row (header only); 3 replies give 3 rows, with reply 0 sharing
        // row 0 with the header.
        return list.size() == 0 ? 1 : list.size();

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.wentixiangqingadapter_layout, null);

            holder.xq_top = (RelativeLayout) convertView.findViewById(R.id.xq_top);
            holder.xq_title = (TextView) convertView.findViewById(R.id.xq_title);
            holder.xq_state = (TextView) convertView.findViewById(R.id.xq_state);
            holder.xq_content = (TextView) convertView.findViewById(R.id.xq_content);
            holder.xq_miaoshu = (TextView) convertView.findViewById(R.id.xq_miaoshu);
            holder.xq_caozuo_ll = (LinearLayout) convertView.findViewById(R.id.xq_caozuo_ll);
            holder.XQ_hf = (TextView) convertView.findViewById(R.id.XQ_hf);
            holder.XQ_remove = (TextView) convertView.findViewById(R.id.XQ_remove);
            holder.XQ_ok = (TextView) convertView.findViewById(R.id.XQ_ok);
            holder.xq_ss = (RelativeLayout) convertView.findViewById(R.id.xq_ss);
            holder.xq_hf_content = (TextView) convertView.findViewById(R.id.xq_hf_content);
            holder.xq_hfy = (TextView) convertView.findViewById(R.id.xq_hfy);
            holder.xq_remove_ = (TextView) convertView.findViewById(R.id.xq_remove_);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each branch sets xq_top and xq_ss visibility explicitly because a recycled row may have
        // been laid out for the other case.
        if (position == 0) {//第一项，显示主问题+回复
            holder.xq_top.setVisibility(View.VISIBLE);
            holder.xq_title.setText(lb.getQ_Title());
            holder.xq_state.setText(lb.getQ_State());
            holder.xq_content.setText(lb.getQ_Content());
            holder.xq_miaoshu.setText(lb.getName() + " 发表于:" + lb.getQ_Time());

            // An empty reply list can only reach row 0, since getCount is then 1.
            if (list.size() == 0) {//判断回复个数
                holder.xq_ss.setVisibility(View.GONE);//0，隐藏回复
            } else {//有回复
                holder.xq_ss.setVisibility(View.VISIBLE);//显示回复
                holder.xq_ss.setVisibility(View.VISIBLE);
                // position is 0 here, so this is the first reply.
                holder.xq_hf_content.setText(list.get(position).getA_Content());
                holder.xq_hfy.setText(list.get(position).getName() + " 回复于:" + list.get(position).getA_Time());
            }


        } else {//其余项，显示回复
            holder.xq_top.setVisibility(View.GONE);//隐藏第一项
            holder.xq_ss.setVisibility(View.VISIBLE);//显示回复
            holder.xq_hf_content.setText(list.get(position).getA_Content());
            holder.xq_hfy.setText(list.get(position).getName() + " 回复于:" + list.get(position).getA_Time());
        }

        //判断显示“回复”、“删除”状态
        if (lb.getQ_State().equals("已解决")) {//主问题是解决状态
            // Once solved, creator and non-creator end up with the same buttons: reply and resolve
            // hidden, delete shown only when the flag is "1".
            if (person.getID().equals(lb.getYYXXBID())) {//是创建人

                holder.xq_caozuo_ll.setVisibility(View.VISIBLE);//显示操作按钮
                holder.XQ_hf.setVisibility(View.GONE);//隐藏回复
                holder.XQ_ok.setVisibility(View.GONE);//隐藏解决
                if (WTLB.getBtnDel().equals("1")) {
                    holder.xq_remove_.setVisibility(View.VISIBLE);
                    holder.XQ_remove.setVisibility(View.VISIBLE);//显示左边删除按钮
                }else {
                    holder.xq_remove_.setVisibility(View.GONE);
                    holder.XQ_remove.setVisibility(View.GONE);//隐藏左边删除按钮
                }
            } else {//非创建人
                holder.xq_caozuo_ll.setVisibility(View.VISIBLE);//显示操作按钮
                holder.XQ_hf.setVisibility(View.GONE);//隐藏回复
                holder.XQ_ok.setVisibility(View.GONE);//隐藏解决
                if (WTLB.getBtnDel().equals("1")) {
                    holder.xq_remove_.setVisibility(View.VISIBLE);
                    holder.XQ_remove.setVisibility(View.VISIBLE);//显示左边删除按钮
                }else {
                    holder.xq_remove_.setVisibility(View.GONE);
                    holder.XQ_remove.setVisibility(View.GONE);//隐藏左边删除按钮
                }
            }

        } else {//主问题是未解决状态
            // While unsolved, only the creator sees the resolve button; everyone sees reply.
            if (person.getID().equals(lb.getYYXXBID())) {//是创建人，可以点击解决
                holder.XQ_ok.setVisibility(View.VISIBLE);//显示解决
            } else {//非创建人，不可以点击解决
                holder.XQ_ok.setVisibility(View.GONE);//隐藏解决
            }
            holder.xq_caozuo_ll.setVisibility(View.VISIBLE);//显示操作按钮

            holder.XQ_hf.setVisibility(View.VISIBLE);//显示回复

            if (WTLB.getBtnDel().equals("1")) {
                holder.xq_remove_.setVisibility(View.VISIBLE);
                holder.XQ_remove.setVisibility(View.VISIBLE);//显示左边删除按钮
            }else {
                holder.xq_remove_.setVisibility(View.GONE);
                holder.XQ_remove.setVisibility(View.GONE);//隐藏左边删除按钮
            }

        }
        // Listeners are replaced on every bind so the captured row index matches the row now
        // shown. Codes: 1 reply, 2 left delete, 3 resolve, 4 right delete.
        holder.XQ_hf.setOnClickListener(new MyListen(position, 1));//回复
        holder.XQ_remove.setOnClickListener(new MyListen(position, 2));//删除
        holder.XQ_ok.setOnClickListener(new MyListen(position, 3));//解决


        holder.xq_remove_.setOnClickListener(new MyListen(position, 4));//删除右边

        return convertView;
    }


    private static class ViewHolder {

        private TextView xq_title;
        private TextView xq_state;
        private TextView xq_content;
        private TextView xq_miaoshu;
        private LinearLayout xq_caozuo_ll;//操作布局
        private TextView xq_remove_;//右边删除按钮

        private RelativeLayout xq_ss;//说说回复

        private TextView xq_hf_content;
        private TextView xq_hfy;
        private RelativeLayout xq_top;//第一项头部

        private TextView XQ_hf;//回复
        private TextView XQ_remove;//删除
        private TextView XQ_ok;//解决

    }


    public interface IDialogControl {
        void onShowDialog();

        /**
         * The names are swapped relative to getView: pos is the row index and position is the
         * operation code.
         */
        void getPosition(int pos, int position);//请求操作，pos列表的位置，position操作类型
    }

    private class MyListen implements View.OnClickListener {
        int position;//操作类型。1：回复；2：删除；3：解决；4：右边删除
        int pos;//列表的位置

        /**
         * Arguments arrive as (row, op); getView passes its own position as the row.
         */
        public MyListen(int pos, int position) {
            this.position = position;
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            // Only getPosition is called on click; the receiver acts on the operation code.
            dialogControl.getPosition(pos, position);
        }
    }
}
