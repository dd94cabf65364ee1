/*
 * Shows document rows from a list of ListBean records in five equal columns, each a fifth of the
 * screen width. Row 0 also shows a header block whose titles are set here. The fourth header title
 * and the fourth data cell change content depending on whether Message equals one fixed literal.
 * Each row's background is then chosen by setVisableORGone, which compares the record's approval
 * state and current approver position with the person passed to the constructor. Rows are reused
 * through a ViewHolder stored in the view tag, and updateListView swaps the list and triggers a
 * redraw.
 */
package Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class DanJuLBAdapter extends BaseAdapter
{
    private Context context;
    private List<ListBean> list;
    private ListBean person;
    private HuaXiaoLieBiaoAdapter.IDialogControl dialogControl;
    private String qx;
    private String Message;

    private int w_screen;
    private int h_screen;

    /**
     * person and Message are kept for the adapter's lifetime. Message is compared with equals in
     * getView, so it must be non-null, and person is read for every row whose state matches in
     * setVisableORGone.
     */
    public DanJuLBAdapter(Context context, List<ListBean> list, ListBean person, String Message)
    {
        this.context = context;
        this.list = list;

        // Screen size is read once here, so later size changes do not affect column widths.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        w_screen = dm.widthPixels;
        h_screen = dm.heightPixels;

        this.person = person;
        this.Message = Message;

    }

    /**
     * Stores the new list reference and notifies the ListView so it rebuilds rows through getCount
     * and getView.
     */
    public void updateListView(List<ListBean> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final ViewHolder holder;
        // Child views are looked up only after a fresh inflation. A recycled view returns the
        // holder saved in its tag.
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.danjuliebiaoadapter_layout, null);

            holder.title__ = (RelativeLayout) convertView.findViewById(R.id.title__);

            holder.title_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKR_Rl);
            holder.title_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKTime_Rl);
            holder.title_JKMoney_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKMoney_Rl);
            holder.title_SPstate_Rl = (RelativeLayout) convertView.findViewById(R.id.title_SPstate_Rl);
            holder.title_DYCS_Rl = (RelativeLayout) convertView.findViewById(R.id.title_DYCS_Rl);

            holder.title_JKR = (TextView) convertView.findViewById(R.id.title_JKR);
            holder.title_JKTime = (TextView) convertView.findViewById(R.id.title_JKTime);
            holder.title_JKMoney = (TextView) convertView.findViewById(R.id.title_JKMoney);
            holder.title_SPstate = (TextView) convertView.findViewById(R.id.title_SPstate);

            holder.DJ_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKR_Rl);
            holder.DJ_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKTime_Rl);
            holder.DJ_JKMoney_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKMoney_Rl);
            holder.DJ_SPState_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_SPState_Rl);
            holder.DJ_DYCS_RLl = (RelativeLayout) convertView.findViewById(R.id.DJ_DYCS_RLl);

            holder.DJ_JKR = (TextView) convertView.findViewById(R.id.DJ_JKR);
            holder.DJ_JKTime = (TextView) convertView.findViewById(R.id.DJ_JKTime);
            holder.DJ_JKMoney = (TextView) convertView.findViewById(R.id.DJ_JKMoney);
            holder.DJ_SPState = (TextView) convertView.findViewById(R.id.DJ_SPState);
            holder.DJ_DYCS = (TextView) convertView.findViewById(R.id.DJ_DYCS);

            holder.item_rl = (RelativeLayout) convertView.findViewById(R.id.item_rl);

            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // On a 1080-pixel screen each of the five columns is 216 pixels and fills the row exactly.
        // Widths not divisible by five leave up to four pixels unused.
        int width_two = w_screen / 5;

        // The header block is visible only in row 0. Other rows hide it explicitly because a
        // recycled view may have been row 0 before.
        if (position == 0)
        {
            holder.title__.setVisibility(View.VISIBLE);

            setWidth(holder.title_JKR_Rl, width_two);
            setWidth(holder.title_JKTime_Rl, width_two);
            setWidth(holder.title_JKMoney_Rl, width_two);
            setWidth(holder.title_SPstate_Rl, width_two);
            setWidth(holder.title_SPstate_Rl, width_two);
            setWidth(holder.title_DYCS_Rl, width_two);


            holder.title_JKR.setText("填报人");
            holder.title_JKTime.setText("填报时间");
            holder.title_JKMoney.setText("单据状态");
            // Uses the same test as the data cell further down, so the fourth header title always
            // matches whether that column shows SP_BZ or DepartName.
            if (Message.equals("单据报销"))
            {
                holder.title_SPstate.setText("审批部门");
            } else
            {
                holder.title_SPstate.setText("填报人部门");
            }

        } else
        {
            holder.title__.setVisibility(View.GONE);
        }


        // Data cells are sized on every bind, including recycled rows, through the RelativeLayout
        // params cast in setWidth.
        setWidth(holder.DJ_JKR_Rl, width_two);
        setWidth(holder.DJ_JKTime_Rl, width_two);
        setWidth(holder.DJ_JKMoney_Rl, width_two);
        setWidth(holder.DJ_SPState_Rl, width_two);
        setWidth(holder.DJ_DYCS_RLl, width_two);

        holder.DJ_DYCS.setText(list.get(position).getPrint_Count());//打印次數
        holder.DJ_JKR.setText(list.get(position).getTianBaoRenName());
        holder.DJ_JKTime.setText(list.get(position).getTianBaoDate());
        holder.DJ_JKMoney.setText(list.get(position).getSH_State());
        if (Message.equals("单据报销"))
        {
            holder.DJ_SPState.setText(list.get(position).getSP_BZ());
        } else
        {
            holder.DJ_SPState.setText(list.get(position).getDepartName());
        }

        // Called last, so the background reflects the record just bound rather than the one the
        // recycled view showed before.
        setVisableORGone(list.get(position), holder.item_rl);

        return convertView;
    }

    /**
     * Picks blue2 or white for a row. A row is highlighted only when SH_State equals the compared
     * state literal and SH_CurZW equals the person's ZhiWu. If SH_OrderIndex is 5 or less, the
     * person's department must also differ from the compared department literal; above 5, it must
     * equal it. Example: index 3, a matching position and another department give blue2, while
     * index 6 with the same person gives white. SH_OrderIndex must parse as an int, or parseInt
     * throws NumberFormatException.
     */
    private void setVisableORGone(ListBean information, RelativeLayout item_rl)
    {
        if (information.getSH_State().equals("审批中"))
        {
            if (Integer.parseInt(information.getSH_OrderIndex()) <= 5)
            {
                if (information.getSH_CurZW().equals(person.getZhiWu())&&!person.getDepartName().equals("财务部"))
                {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
                } else
                {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else
            {
                if (information.getSH_CurZW().equals(person.getZhiWu()) && person.getDepartName().equals("财务部"))
                {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
                } else
                {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }
        } else
        {
            // Every path sets a colour, so a recycled row never keeps a highlight from an earlier
            // record.
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }

    /**
     * Static, so it holds no reference to the adapter. It caches the header and data cells found
     * once per inflated row.
     */
    private static class ViewHolder
    {
        private RelativeLayout title__, title_JKR_Rl, title_JKTime_Rl, title_JKMoney_Rl, title_SPstate_Rl, title_DYCS_Rl;
        private TextView title_JKR, title_JKTime, title_JKMoney, title_SPstate;
        private RelativeLayout DJ_JKR_Rl, DJ_JKTime_Rl, DJ_JKMoney_Rl, DJ_SPState_Rl, DJ_DYCS_RLl;
        private TextView DJ_JKR, DJ_JKTime, DJ_JKMoney, DJ_SPState, DJ_DYCS;
        private RelativeLayout item_rl;
    }

    /**
     * Writes only the width into the existing RelativeLayout.LayoutParams and reapplies them. The
     * view's parent must give it params of that type, or the cast fails.
     */
    private void setWidth(RelativeLayout view, int width)
    {
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;// 设置控件的宽
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    /**
     * Same width change, for views whose parent is a LinearLayout.
     */
    private void setWidth1(RelativeLayout view, int width)
    {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;// 设置控件的宽
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }
}
