/*
 * Shows the same project-experience rows as addGongZuoLiangAdapter1, with the same layout and item
 * type. Here the delete button shows on every row, with no state or permission check. A delete tap
 * reaches the addGongZuoLiangAdapter1.SC_PhotoControl callback with the row index. The caller then
 * removes the entry and hands the list back through updateListView.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import bean.XiangMuJingLi;


import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 工作经历中的项目经历列表: 新增工作经历时每行都可删除
 */
public class addGongZuoLiangAdapter2 extends BaseAdapter {
    private List<XiangMuJingLi> list;
    private Context context;
    /**
     * Uses the callback interface declared in addGongZuoLiangAdapter1, so one handler type works
     * for both adapters.
     */
    private addGongZuoLiangAdapter1.SC_PhotoControl control;

    public addGongZuoLiangAdapter2(Context context, List<XiangMuJingLi> list, addGongZuoLiangAdapter1.SC_PhotoControl control) {
        this.context = context;
        this.list = list;
        this.control = control;
    }

    /**
     * Replaces the list reference and redraws. There is no state to update here, unlike in
     * addGongZuoLiangAdapter1.
     */
    public void updateListView(List<XiangMuJingLi> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Always true, so every row gets a visible delete button. In addGongZuoLiangAdapter1 the state
     * and the delete flag decide instead.
     */
    private boolean canDelete() {
        return true;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.addgongzuoliangadapter_layout, null);
            viewHolder.WorkExperienceItem_startTime = (TextView) convertView.findViewById(R.id.WorkExperienceItem_startTime);
            viewHolder.WorkExperienceItem_endTime = (TextView) convertView.findViewById(R.id.WorkExperienceItem_endTime);
            viewHolder.WorkExperienceItem_XiangMuMingChen = (TextView) convertView.findViewById(R.id.WorkExperienceItem_XiangMuMingChen);
            viewHolder.WorkExperienceItem_DanRenZhiNeng = (TextView) convertView.findViewById(R.id.WorkExperienceItem_DanRenZhiNeng);
            viewHolder.WorkExperienceItem_Dev = (TextView) convertView.findViewById(R.id.WorkExperienceItem_Dev);
            viewHolder.WorkExperienceItem_Details = (TextView) convertView.findViewById(R.id.WorkExperienceItem_Details);
            viewHolder.XMJL_Delete = (Button) convertView.findViewById(R.id.XMJL_Delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The item is read once and feeds all six text fields. A getter that returns null leaves
        // its TextView empty, because setText(null) shows no text.
        XiangMuJingLi item = list.get(position);
        viewHolder.WorkExperienceItem_startTime.setText(item.getStartTime());
        viewHolder.WorkExperienceItem_endTime.setText(item.getEndTime());
        viewHolder.WorkExperienceItem_XiangMuMingChen.setText(item.getProjectNmae());
        viewHolder.WorkExperienceItem_DanRenZhiNeng.setText(item.getProjectZhiNeng());
        viewHolder.WorkExperienceItem_Dev.setText(item.getProjectDev());
        viewHolder.WorkExperienceItem_Details.setText(item.getProjectDetails());
        // Visibility is set on each bind so recycled rows stay consistent, even though the value
        // is always VISIBLE here.
        viewHolder.XMJL_Delete.setVisibility(canDelete() ? View.VISIBLE : View.GONE);
        // A new listener per bind keeps the captured final position in step with the row being
        // shown.
        viewHolder.XMJL_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                control.getPosition(v, position);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views in the tag so they are looked up only when a row is first inflated.
     */
    private class ViewHolder {
        private TextView WorkExperienceItem_startTime;
        private TextView WorkExperienceItem_endTime;
        private TextView WorkExperienceItem_XiangMuMingChen;
        private TextView WorkExperienceItem_DanRenZhiNeng;
        private TextView WorkExperienceItem_Dev;
        private TextView WorkExperienceItem_Details;
        private Button XMJL_Delete;
    }
}
