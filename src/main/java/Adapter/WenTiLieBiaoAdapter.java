/*
 * Shows one row per question ListBean: a title line built from the state and publish time, and a
 * bottom line with the question title. Both lines are red while the state is "未解决" and black
 * otherwise.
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

public class WenTiLieBiaoAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;

    public WenTiLieBiaoAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws; a null list would fail in getCount.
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
        if (convertView== null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.wentiliebiaoadapter_layout, null);
            holder.WTLB_title = (TextView) convertView.findViewById(R.id.WTLB_title);
            holder.WTLB_bottom = (TextView) convertView.findViewById(R.id.WTLB_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The state leads the line, followed by the publish time inside 【发布时间…】 brackets.
        holder.WTLB_title.setText(list.get(position).getQ_State() +
                "【发布时间"+ list.get(position).getQ_Time() +"】");
        // getQ_State must be non-null, or equals throws. Both colours are set in each branch
        // because a recycled row may still carry red from an earlier question.
        if (list.get(position).getQ_State().equals("未解决")){
            holder.WTLB_title.setTextColor(context.getResources().getColor(R.color.red));
            holder.WTLB_bottom.setTextColor(context.getResources().getColor(R.color.red));
        }else { holder.WTLB_title.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.WTLB_bottom.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
        }
        // A title equal to the literal "anyType{}" shows as empty text. The else branch clears the
        // text so a recycled row keeps no old title, and a null title throws here.
        if (!list.get(position).getQ_Title().equals("anyType{}")){
            holder.WTLB_bottom.setText(list.get(position).getQ_Title());
        }else { holder.WTLB_bottom.setText("");}

        return convertView;
    }

    private static class ViewHolder {
        private TextView WTLB_title;
        private TextView WTLB_bottom;
    }

}
