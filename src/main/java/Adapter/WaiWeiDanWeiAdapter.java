/*
 * Shows ListBean records as a four-column table of unit name, contact person, contact method and
 * entrust time. The constructor reads the screen width once. getView sets every column container
 * to a quarter of that width, so the header and data columns line up. Only the row at position 0
 * shows the header block title__, so the header appears once, above the first record. Rows are
 * recycled through a ViewHolder stored in each view's tag.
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

public class WaiWeiDanWeiAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    private HuaXiaoLieBiaoAdapter.IDialogControl dialogControl;
    /**
     * Read once at construction, so column widths reflect the display metrics of that moment.
     */
    private int w_screen, h_screen;
    private ListBean person;

    private String qx;


    public WaiWeiDanWeiAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        w_screen = dm.widthPixels;
        h_screen = dm.heightPixels;
        this.person = person;
    }

    /**
     * Replaces the list reference and triggers a full rebind.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Every view lookup happens only here. A recycled view gets the same holder back from
        // getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.waiweidanweiadapter_layout, null);
            holder.title__ = (RelativeLayout) convertView.findViewById(R.id.title__);

            holder.title_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKR_Rl);
            holder.title_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKTime_Rl);
            holder.title_JKMoney_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKMoney_Rl);
            holder.title_SPstate_Rl = (RelativeLayout) convertView.findViewById(R.id.title_SPstate_Rl);

            holder.title_JKR = (TextView) convertView.findViewById(R.id.title_JKR);
            holder.title_JKTime = (TextView) convertView.findViewById(R.id.title_JKTime);
            holder.title_JKMoney = (TextView) convertView.findViewById(R.id.title_JKMoney);


            holder.DJ_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKR_Rl);
            holder.DJ_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKTime_Rl);
            holder.DJ_JKMoney_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKMoney_Rl);
            holder.DJ_SPState_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_SPState_Rl);

            holder.DJ_JKR = (TextView) convertView.findViewById(R.id.DJ_JKR);
            holder.DJ_JKTime = (TextView) convertView.findViewById(R.id.DJ_JKTime);
            holder.DJ_JKMoney = (TextView) convertView.findViewById(R.id.DJ_JKMoney);
            holder.DJ_SPState = (TextView) convertView.findViewById(R.id.DJ_SPState);
            holder.item_rl = (RelativeLayout) convertView.findViewById(R.id.item_rl);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Integer division. For example, a width of 1080 gives 270 per column, and 1081 also gives
        // 270, leaving 1 pixel unused.
        int width_one = w_screen / 4;
        // Header column widths are set only when the header is visible. Other rows use GONE, so
        // the hidden header takes no space.
        if (position == 0) {
            holder.title__.setVisibility(View.VISIBLE);
            setWidth(holder.title_JKR_Rl, width_one);
            setWidth(holder.title_JKTime_Rl, width_one);
            setWidth(holder.title_JKMoney_Rl, width_one);
            setWidth(holder.title_SPstate_Rl, width_one);

        } else {
            holder.title__.setVisibility(View.GONE);

        }
        // Data columns are resized on every bind, so recycled views always match the current
        // screen width.
        setWidth(holder.DJ_JKR_Rl, width_one);
        setWidth(holder.DJ_JKTime_Rl, width_one);
        setWidth(holder.DJ_JKMoney_Rl, width_one);

        setWidth(holder.DJ_SPState_Rl, width_one);




        // The view ids do not match their content: DJ_JKR holds the unit name, DJ_JKTime the
        // contact person, DJ_JKMoney the contact method and DJ_SPState the entrust time.
        holder.DJ_JKR.setText(list.get(position).getDanWeiName());
        holder.DJ_JKTime.setText(list.get(position).getLianXiRen());
        holder.DJ_JKMoney.setText(list.get(position).getLianXiFangShi());
        holder.DJ_SPState.setText(list.get(position).getWW_WeiTuoShiJian());

        return convertView;
    }


    private static class ViewHolder {
        private RelativeLayout title__;
        private RelativeLayout title_JKR_Rl, title_JKTime_Rl, title_JKMoney_Rl, title_SPstate_Rl;
        private TextView title_JKR, title_JKTime, title_JKMoney;
        private RelativeLayout DJ_JKR_Rl, DJ_JKTime_Rl, DJ_JKMoney_Rl, DJ_SPState_Rl;
        private TextView DJ_JKR, DJ_JKTime, DJ_JKMoney, DJ_SPState;
        private RelativeLayout item_rl;

    }

    /**
     * The cast means the view's parent must be a RelativeLayout, otherwise a ClassCastException is
     * thrown. Calling setLayoutParams again makes the new width take effect on the next layout
     * pass.
     */
    private void setWidth(RelativeLayout view, int width) {
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

    /**
     * Same as setWidth, but for a view whose parent is a LinearLayout. The cast fails for any
     * other parent.
     */
    private void setWidth1(RelativeLayout view, int width) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

}
