/*
 * Shows one row per family member from a List of ListBean, filling six text views with relation,
 * name, age, employer, post and phone from the bean at that position. Rows are recycled through a
 * holder kept in the view tag.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class FamilyMembersAdapter extends BaseAdapter {

    private List<ListBean> list;
    private Context context;


    public FamilyMembersAdapter(Context context, List<ListBean> list) {

        this.context = context;
        this.list = list;
        context.getResources().getDisplayMetrics();
    }

    /**
     * Keeps the passed list itself and asks the list view to redraw; the list must be non-null,
     * since getCount reads its size.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();// 数据改变时刷新UI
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
        // No recycled view is given, so the layout is inflated and its six text views are looked
        // up once.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.familymenber_item_layout, null);
            // Each found view is assigned to a TextView field, so these ids must name TextViews or
            // the assignment throws a ClassCastException.
            holder.addF_GuanXiRL_Name = convertView.findViewById(R.id.familymember_father);
            holder.addF_XingMing = convertView.findViewById(R.id.familymember_fatherName);
            holder.addF_NianLing = convertView.findViewById(R.id.familymember_fatherOld);
            holder.addF_DanWeiRL = convertView.findViewById(R.id.familymember_fatherdw);
            holder.addF_ZhiWuRL = convertView.findViewById(R.id.familymember_fatherzw);
            holder.addF_TELRL = convertView.findViewById(R.id.familymember_fatherTel);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position must be below list.size(); every bind overwrites all six texts, so a
        // recycled row keeps nothing from the member it showed before.
        holder.addF_GuanXiRL_Name.setText(list.get(position).getGuanXi());
        holder.addF_XingMing.setText(list.get(position).getXingMing());
        holder.addF_NianLing.setText(list.get(position).getNianLing());
        holder.addF_DanWeiRL.setText(list.get(position).getDanWei());
        holder.addF_ZhiWuRL.setText(list.get(position).getZhiWu());
        holder.addF_TELRL.setText(list.get(position).getLianXiDianHuan());


        return convertView;
    }

    private class ViewHolder {
        private TextView FGX;
        private TextView addF_GuanXiRL_Name;   //关系
        private TextView addF_XingMing;    //姓名
        private TextView addF_NianLing;    //年龄
        private TextView addF_DanWeiRL;    //单位
        private TextView addF_ZhiWuRL;   //职务
        private TextView addF_TELRL;   //联系电话

    }

    /**
     * Converts dp to pixels, rounding to the nearest: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
