/*
 * Renders one row per ListBean as plain text: a start and an end year-month, a school, a major, a
 * qualification and a study type. The list is held by reference and swapped by updateListView,
 * which then triggers a redraw. getView reuses recycled rows through a ViewHolder kept in each
 * row's tag, so each view lookup happens once per inflated row.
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

public class LearningExperienceAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;

    public LearningExperienceAdapter(Context context, List<ListBean> lists) {
        this.context = context;
        this.list = lists;
        context.getResources().getDisplayMetrics();
    }

    /**
     * Keeps the caller's list by reference, and notifyDataSetChanged makes the view call getCount
     * and getView again.
     */
    public void updateListView(List<ListBean> lists) {
        this.list = lists;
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
        ViewHolder holder = null;
        // A null convertView means no row can be recycled, so the layout is inflated and its six
        // text views are looked up once.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xuexijingliadapter_layout, null);
            holder.addEducation_startTime = (TextView) convertView.findViewById(R.id.LearningExperience_startTime);
            holder.addEducation_endTime = (TextView) convertView.findViewById(R.id.LearningExperience_endTime);
            holder.addEducation_school = (TextView) convertView.findViewById(R.id.LearningExperience_school);
            holder.addEducation_ZY = (TextView) convertView.findViewById(R.id.LearningExperience_ZY);
            holder.addEducation_XL = (TextView) convertView.findViewById(R.id.LearningExperience_XL);
            holder.addEducation_type = (TextView) convertView.findViewById(R.id.LearningExperience_type);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each bind, so a recycled row never keeps text from its earlier
        // position.
        holder.addEducation_startTime.setText(list.get(position).getNianYueStart());
        holder.addEducation_endTime.setText(list.get(position).getNianYueEnd());
        holder.addEducation_school.setText(list.get(position).getBiYeYuanXiao());
        holder.addEducation_ZY.setText(list.get(position).getZhuanYe());
        holder.addEducation_XL.setText(list.get(position).getXueLi());
        holder.addEducation_type.setText(list.get(position).getXueXiLeiXing());

        return convertView;
    }
    /* 根据手机的分辨率从 dp 的单位 转成为 px(像素) */
    private int dp2px( Context context, float dpValue) {
        // Multiplies by the display density and adds 0.5 before the int cast truncates, which
        // rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private class ViewHolder {
        private TextView addEducation_startTime, addEducation_endTime, addEducation_school,
                addEducation_ZY, addEducation_XL, addEducation_type,FGX;
    }
}
