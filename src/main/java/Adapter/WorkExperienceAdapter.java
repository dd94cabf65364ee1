/*
 * Binds one work-experience ListBean per row: start and end dates, employer, position, salary,
 * reference person and phone, and reason for leaving. Each row also holds a nested ExpandListView
 * filled with that entry's getList_JingL() items through a WorkExperienceItemAdapter. Rows are
 * recycled through a holder kept in the view tag. Every bind builds a fresh nested adapter, so a
 * reused row shows only the current entry's sub-items.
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

import utils.ExpandListView;

public class WorkExperienceAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;

    public WorkExperienceAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
        context.getResources().getDisplayMetrics();
    }

    /**
     * Keeps the given list reference and redraws; the list must be non-null because getCount reads
     * its size.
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
        // First use of a row inflates it and caches its views; later uses take the holder from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.workexperienceadapter_layout, null);

            holder.WorkExperience_startTime = (TextView) convertView.findViewById(R.id.WorkExperience_startTime);
            holder.WorkExperience_endTime = (TextView) convertView.findViewById(R.id.WorkExperience_endTime);
            holder.WorkExperience_company = (TextView) convertView.findViewById(R.id.WorkExperience_company);
            holder.WorkExperience_ZhiWu = (TextView) convertView.findViewById(R.id.WorkExperience_ZhiWu);
            holder.WorkExperience_XinZi = (TextView) convertView.findViewById(R.id.WorkExperience_XinZi);
            holder.WorkExperience_ZhengMingR = (TextView) convertView.findViewById(R.id.WorkExperience_ZhengMingR);
            holder.WorkExperience_ZhengMingRTel = (TextView) convertView.findViewById(R.id.WorkExperience_ZhengMingRTel);
            holder.WorkExperience_Reason = (TextView) convertView.findViewById(R.id.WorkExperience_Reason);
            holder.WorkExperience_ExpandListView = (ExpandListView) convertView.findViewById(R.id.WorkExperience_ExpandListView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text field is set on each bind so a recycled row keeps nothing from the entry it
        // showed before.
        holder.WorkExperience_startTime.setText(list.get(position).getRiQiStart());
        holder.WorkExperience_endTime.setText(list.get(position).getRiQiEnd());
        holder.WorkExperience_company.setText(list.get(position).getGongZuoDanWei());
        holder.WorkExperience_ZhiWu.setText(list.get(position).getZhiWu());
        holder.WorkExperience_XinZi.setText(list.get(position).getXinzi());
        holder.WorkExperience_ZhengMingR.setText(list.get(position).getZhengMingRen());
        holder.WorkExperience_ZhengMingRTel.setText(list.get(position).getZhengMingRenTel());
        holder.WorkExperience_Reason.setText(list.get(position).getLiZhiYuanYin());

        // A new nested adapter is created per bind from this entry's sub-list, replacing the
        // adapter a recycled row carried.
        WorkExperienceItemAdapter mAdapter = new WorkExperienceItemAdapter(context
                , list.get(position).getList_JingL());
        holder.WorkExperience_ExpandListView.setAdapter(mAdapter);

        return convertView;
    }

    /**
     * Views cached once per inflated row and reattached through setTag.
     */
    private class ViewHolder {
        private TextView WorkExperience_startTime;
        private TextView WorkExperience_endTime;
        private TextView WorkExperience_company;
        private TextView WorkExperience_ZhiWu;
        private TextView WorkExperience_XinZi;
        private TextView WorkExperience_ZhengMingR;
        private TextView WorkExperience_ZhengMingRTel;
        private TextView WorkExperience_Reason;
        private TextView FGX;
        private ExpandListView WorkExperience_ExpandListView;

    }

    /**
     * 根据手机的分辨率从 dp 的单位 转 px(像素)
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
