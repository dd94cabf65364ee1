/*
 * Binds a list of XiangMuJingLi records to list view rows, one workexperienceitemadapter_layout
 * row per record, showing start time, end time, project name, role, dev and details text. The list
 * given to the constructor or to updateListView is kept by reference and read on every getCount
 * and getView call, so replacing it through updateListView is what refreshes the screen. getView
 * reuses recycled row views and caches their six TextViews in a ViewHolder stored as the view's
 * tag.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.XiangMuJingLi;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class WorkExperienceItemAdapter extends BaseAdapter {
    private List<XiangMuJingLi> list;
    private Context context;

    /**
     * Swaps in the new list, then calls notifyDataSetChanged so the attached list view asks
     * getCount again and rebinds the visible rows. A null list makes the next getCount throw.
     */
    public void updateListView(List<XiangMuJingLi> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public WorkExperienceItemAdapter(Context context, List<XiangMuJingLi> list) {
        this.context = context;
        this.list = list;
        context.getResources().getDisplayMetrics();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so code that reads items through the adapter gets nothing back;
        // rows are read straight from list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is free for reuse, so one is inflated and its TextViews
        // are looked up once and kept in the tag. Inflating with a null parent drops the root's
        // layout_ attributes from the XML.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.workexperienceitemadapter_layout, null);
            viewHolder.WorkExperienceItem_startTime = (TextView) convertView.findViewById(R.id.WorkExperienceItem_startTime);
            viewHolder.WorkExperienceItem_endTime = (TextView) convertView.findViewById(R.id.WorkExperienceItem_endTime);
            viewHolder.WorkExperienceItem_XiangMuMingChen = (TextView) convertView.findViewById(R.id.WorkExperienceItem_XiangMuMingChen);
            viewHolder.WorkExperienceItem_DanRenZhiNeng = (TextView) convertView.findViewById(R.id.WorkExperienceItem_DanRenZhiNeng);
            viewHolder.WorkExperienceItem_Dev = (TextView) convertView.findViewById(R.id.WorkExperienceItem_Dev);
            viewHolder.WorkExperienceItem_Details = (TextView) convertView.findViewById(R.id.WorkExperienceItem_Details);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call because a recycled row still shows the text of the
        // record it held before.
        viewHolder.WorkExperienceItem_startTime.setText(list.get(position).getStartTime());
        viewHolder.WorkExperienceItem_endTime.setText( list.get(position).getEndTime());
        viewHolder.WorkExperienceItem_XiangMuMingChen.setText( list.get(position).getProjectNmae());
        viewHolder.WorkExperienceItem_DanRenZhiNeng.setText( list.get(position).getProjectZhiNeng());
        viewHolder.WorkExperienceItem_Dev.setText( list.get(position).getProjectDev());
        viewHolder.WorkExperienceItem_Details.setText( list.get(position).getProjectDetails());

        return convertView;
    }

    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds to the nearest pixel instead of truncating. At
        // density 1.5, 10dp is 15.0, plus 0.5 is 15.5, cast to 15. At density 2.75 it is 27.5,
        // plus 0.5 is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    private class ViewHolder {
        private TextView WorkExperienceItem_startTime;
        private TextView WorkExperienceItem_endTime;
        private TextView WorkExperienceItem_XiangMuMingChen;
        private TextView WorkExperienceItem_DanRenZhiNeng;
        private TextView WorkExperienceItem_Dev;
        private TextView WorkExperienceItem_Details;
    }
}
