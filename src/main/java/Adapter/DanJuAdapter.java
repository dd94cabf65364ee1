/*
 * Binds a list of ListBean records into rows of a four-column table showing filler name, fill
 * date, amount with approval state, and either approval step or department. Row 0 also shows a
 * header strip, and every column is a quarter of the screen width measured once in the
 * constructor. Rows turn red for unread rejected items under two menu IDs. A lock column is shown
 * when lbsd is non-null, the menu ID matches a string resource and sb is 1; its clicks go to the
 * caller's viewControl with the row position. updateListView swaps the data and redraws.
 */
package Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class DanJuAdapter extends BaseAdapter {

    private String qx;
    private Context context;
    private List<ListBean> list;
    /**
     * Screen width in pixels, read once at construction, so a later rotation or resize does not
     * change the column widths.
     */
    private int w_screen;
    private int h_screen;
    /**
     * Current user; setVisableORGone compares its post and department against each record's
     * approval step.
     */
    private ListBean person;
    /**
     * Selects the fourth column: "单据报销" shows the approval step, any other value shows the
     * department; it must be non-null because getView calls equals on it.
     */
    private String Message;
    private Information info;
    private viewControl dialogControl;
    /**
     * Only checked for null; being non-null is one of the three conditions that enable the lock
     * column.
     */
    Information lbsd;
    /**
     * The lock column is shown only when this equals 1; updateListView can change it together with
     * the list.
     */
    int sb;
    public DanJuAdapter(Context context, List<ListBean> list, ListBean person, String Message, Information info, viewControl dialogControl, Information lbsd, int sb) {
        this.context = context;
        this.list = list;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        w_screen = dm.widthPixels;
        h_screen = dm.heightPixels;
        this.person = person;
        this.Message = Message;
        this.info = info;
        this.dialogControl = dialogControl;
        this.lbsd = lbsd;
        this.sb = sb;
    }

    /**
     * Stores the given list reference and sb, then notifyDataSetChanged makes the ListView ask
     * again for getCount and getView.
     */
    public void updateListView(List<ListBean> list, int sb) {
        this.list = list;
        this.sb = sb;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list, so the list must be non-null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are read from list by position inside getView, so getItem and getItemId return
        // placeholders.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated and its child views are looked up once, then cached in the tag.
        // Recycled rows reuse that holder, so every property set below has to be set again in both
        // branches, or a row keeps state from an earlier position.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.jiekuandanliebiaoadapter_layout, null);
            holder.title__ = (RelativeLayout) convertView.findViewById(R.id.title__);
            holder.title_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKR_Rl);
            holder.title_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKTime_Rl);
            holder.title_JKMoney_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKMoney_Rl);
            holder.title_SPstate_Rl = (RelativeLayout) convertView.findViewById(R.id.title_SPstate_Rl);
            holder.DJ_NoRead = (TextView) convertView.findViewById(R.id.DJ_NoRead);
            holder.title_JKR = (TextView) convertView.findViewById(R.id.title_JKR);
            holder.title_JKTime = (TextView) convertView.findViewById(R.id.title_JKTime);
            holder.title_JKMoney = (TextView) convertView.findViewById(R.id.title_JKMoney);
            holder.title_SPstate = (TextView) convertView.findViewById(R.id.title_SPstate);
            holder.DJ_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKR_Rl);
            holder.DJ_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKTime_Rl);
            holder.DJ_JKMoney_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKMoney_Rl);
            holder.DJ_SPState_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_SPState_Rl);
            holder.DJ_JKR = (TextView) convertView.findViewById(R.id.DJ_JKR);
            holder.DJ_JKTime = (TextView) convertView.findViewById(R.id.DJ_JKTime);
            holder.DJ_JKMoney = (TextView) convertView.findViewById(R.id.DJ_JKMoney);
            holder.DJ_SPState = (TextView) convertView.findViewById(R.id.DJ_SPState);
            holder.item_rl = (RelativeLayout) convertView.findViewById(R.id.item_rl);
            holder.dj_suo = (ImageView) convertView.findViewById(R.id.dj_suo);

            holder.DJ_p = (TextView) convertView.findViewById(R.id.dj_p);
            holder.dj_SuoRL = (LinearLayout) convertView.findViewById(R.id.dj_SuoRL);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For example, a 1080 px wide screen gives 270 px for each of the four header and data
        // cells.
        int width_one = w_screen / 4;//竖着切成4份

        // Only the first row carries the header; a recycled view that showed it is hidden again at
        // any other position.
        if (position == 0) {
            holder.title__.setVisibility(View.VISIBLE);
            setWidth(holder.title_JKR_Rl, width_one);
            setWidth(holder.title_JKTime_Rl, width_one);
            setWidth(holder.title_JKMoney_Rl, width_one);
            setWidth(holder.title_SPstate_Rl, width_one);
            holder.title_JKR.setText("填报人");
            holder.title_JKTime.setText("填报时间");
            holder.title_JKMoney.setText("金额");

            // 根据不同的Message显示审批部门或填报人部门

            if (Message.equals("单据报销")) {
                holder.title_SPstate.setText("审批部门");
            } else {
                holder.title_SPstate.setText("填报人部门");
            }


        } else {
            holder.title__.setVisibility(View.GONE);
        }

        setWidth(holder.DJ_JKR_Rl, width_one);
        setWidth(holder.DJ_JKTime_Rl, width_one);
        setWidth(holder.DJ_JKMoney_Rl, width_one);
        setWidth(holder.DJ_SPState_Rl, width_one);

        // Red needs all of these: info non-null, menu ID "611" or "610", state "审批不通过" and IsRead
        // "否". The else branch resets to black because the views are recycled.
        if (info != null && (info.getMenuID().equals("611") || info.getMenuID().equals("610")) && list.get(position).getSH_State().equals("审批不通过") && list.get(position).getIsRead().equals("否")) {
            holder.DJ_JKR.setTextColor(context.getResources().getColor(R.color.red));
            holder.DJ_JKTime.setTextColor(context.getResources().getColor(R.color.red));
            holder.DJ_JKMoney.setTextColor(context.getResources().getColor(R.color.red));
            holder.DJ_SPState.setTextColor(context.getResources().getColor(R.color.red));
        } else {

            holder.DJ_JKR.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.DJ_JKTime.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.DJ_JKMoney.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.DJ_SPState.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));

        }
        holder.DJ_JKR.setText(list.get(position).getTianBaoRenName());
        holder.DJ_JKTime.setText(list.get(position).getTianBaoDate());
        // Amount and approval state share the third cell on two lines.
        holder.DJ_JKMoney.setText(list.get(position).getDanJu_Money_View() + "\n" + list.get(position).getSH_State());
        // Same choice as the header: approval step under "单据报销", otherwise department name.
        if (Message.equals("单据报销")) {
            holder.DJ_SPState.setText(list.get(position).getSP_BZ());
        } else {
            holder.DJ_SPState.setText(list.get(position).getDepartName());
        }
        // The "票" badge appears when the type ID contains "202" anywhere, so "1202" also matches,
        // or when it is exactly "102", "105" or "106".
        if (list.get(position).getDanJu_TypeID().contains("202") ||list.get(position).getDanJu_TypeID().equals("102")||list.get(position).getDanJu_TypeID().equals("105")||list.get(position).getDanJu_TypeID().equals("106")) {
            holder.DJ_p.setVisibility(View.VISIBLE);
            holder.DJ_p.setText("票");
        } else {
            holder.DJ_p.setVisibility(View.GONE);
            holder.DJ_p.setText("");
        }


        Log.e("warn", info.getMenuID() + ":" + sb + "sb");
        // A new listener is bound on each call with the current position, so a recycled row
        // reports the row it now shows and not an earlier one.
        if (lbsd != null && ((info.getMenuID().equals(context.getString(R.string.danju_单据审批)))) && sb == 1) {
            ViewChange(position, holder.dj_suo, holder.item_rl);
            holder.dj_suo.setVisibility(View.VISIBLE);

            holder.dj_SuoRL.setOnClickListener(new MyListen(position));


        } else {
            // Outside lock mode the background, icon and click handler are all reset, so a row
            // recycled from lock mode does not keep a grey background or an old listener.
            holder.item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.dj_suo.setVisibility(View.GONE);
            holder.dj_SuoRL.setOnClickListener(null);
            holder.dj_SuoRL.setClickable(false);
        }

        return convertView;
    }

    /*****
     * 根据锁定状态设置锁图标和背景色
     *
     * @param position
     * @param dj_suo
     * @param item_rl
     */
    private void ViewChange(int position, ImageView dj_suo, RelativeLayout item_rl) {
        if (list.get(position).getSuo() != null && list.get(position).getSuo().equals("true")) {

            dj_suo.setImageResource(R.mipmap.dj_close);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.gray_));

        } else {
            dj_suo.setImageResource(R.mipmap.dj_open);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));

        }

    }


    /****************************************
     * 审批状态为"审批中"且当前用户是该步骤的审批人时背景标蓝，否则为白色
     *
     **********************************************/
    private void setVisableORGone(ListBean information, RelativeLayout item_rl) {
        if (information.getSH_State().equals("审批中")) {
            if (information.getSP_BZ().equals("部门审批")) {
                if (information.getSH_CurZW().equals(person.getZhiWu()) && person.getDepartPath().contains(information.getDepartID())) {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
                } else {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else if (information.getSP_BZ().equals("人事审批")) {
                if (information.getSH_CurZW().equals(person.getZhiWu()) && person.getDepartID().equals("a4e1853a-b2b7-4fbb-80a4-b4f569f58e2f")) {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
                } else {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else if (information.getSP_BZ().equals("财务审批")) {
                if (information.getSH_CurZW().equals(person.getZhiWu()) && person.getDepartID().equals("496ec56a-dc32-41b3-be67-938ef4514bfb")) {

                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
                } else {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else if (information.getSP_BZ().equals("测绘审批")) {
                if (information.getSH_CurZW().equals(person.getZhiWu()) && person.getDepartID().equals("0d92deba-c6bd-477a-9eab-b61b742c43a2")) {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
                } else {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else if (information.getSP_BZ().equals("系统审批")) {
                if (information.getSH_CurZW().equals(person.getZhiWu()) && person.getDepartID().equals("7daa6599-0e7a-4624-95f7-c64e4cef8840")) {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
                } else {
                    item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else {
                item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Casts to RelativeLayout.LayoutParams, so the view's parent must be a RelativeLayout or the
     * cast throws; setting the params again requests a new layout.
     */
    private void setWidth(RelativeLayout view, int width) {
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

    /**
     * Same as setWidth but for views whose parent is a LinearLayout.
     */
    private void setWidth1(RelativeLayout view, int width) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

    /**
     * Static, so it holds no reference to the adapter. The title_ fields belong to the header
     * strip and the DJ_ and dj_ fields to the data row.
     */
    private static class ViewHolder {

        private RelativeLayout title__;
        private TextView DJ_NoRead;
        private TextView title_JKR;
        private TextView title_JKTime;
        private TextView title_JKMoney;
        private TextView title_SPstate;

        private RelativeLayout DJ_JKR_Rl;
        private RelativeLayout DJ_JKTime_Rl;
        private RelativeLayout DJ_JKMoney_Rl;
        private RelativeLayout DJ_SPState_Rl;
        private RelativeLayout title_JKR_Rl;
        private RelativeLayout title_JKTime_Rl;
        private RelativeLayout title_JKMoney_Rl;
        private RelativeLayout title_SPstate_Rl;
        private TextView DJ_JKR;
        private TextView DJ_JKTime;
        private TextView DJ_JKMoney;
        private TextView DJ_SPState;
        private RelativeLayout item_rl;

        private TextView DJ_p;
        private ImageView dj_suo;
        private LinearLayout dj_SuoRL;


    }

    /**
     * Keeps the position it was given at bind time and passes it to dialogControl on click.
     */
    private class MyListen implements View.OnClickListener {

        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.getPosition(v, position);

        }
    }

    /**
     * Implemented by the host; receives the clicked lock area and the row index.
     */
    public interface viewControl {

        void getPosition(View view, int position);
    }

}
