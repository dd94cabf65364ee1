/*
 * Feeds a list view with one row per ListBean record, showing a date and a time split from one
 * string, two further time values, an address and a range label, and an icon chosen by the
 * record's source. The adapter holds its list by reference, and updateListView swaps that
 * reference and then asks the view to redraw, so getCount and getView always read the current
 * list. getView inflates the row layout only when it is given no recycled view, and caches the
 * child views in a ViewHolder stored as the view's tag; a reused row gets that holder back from
 * the tag.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class KaoQinJiLuItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must not be null, since getCount calls size() on it; it is replaced wholesale by
     * updateListView.
     */
    private List<ListBean> list;

    public KaoQinJiLuItemAdapter(Context context, List<ListBean> lists) {
        this.context = context;
        this.list = lists;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list also appear at the
     * next redraw.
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.kaoqinjiluitemadapter_layout, null);
            holder.DAKA_Data = (TextView) convertView.findViewById(R.id.DAKA_Data);
            holder.DAKA_Data1= (TextView) convertView.findViewById(R.id.DAKA_Data1);
            holder.daka_sbtime_= (TextView) convertView.findViewById(R.id.daka_sbtime_);
            holder.DAKA_position = (TextView) convertView.findViewById(R.id.DAKA_position);
            holder.DAKA_fanwei = (TextView) convertView.findViewById(R.id.DAKA_fanwei);
            holder.daka_xbtime_ = (TextView) convertView.findViewById(R.id.daka_xbtime_);
            holder.DAKA_type = (ImageView) convertView.findViewById(R.id.DAKA_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getDaKa_DateTime must not be null, because equals is called on it below.
        String time1 = list.get(position).getDaKa_DateTime();
        String time11=  "";
        // Splits at fixed offsets: the first ten characters become the date, and everything from
        // index 11 on becomes the time, which skips the separator at index 10. A 19-character
        // value gives a 10-character date and an 8-character time. A value shorter than 12
        // characters is shown whole in the date field, with an empty time field.
        if(!time1.equals("")&&time1.length()>=12){
            time11 =  time1.substring(11);
            time1 =  time1.substring(0,10);
        }
        holder.DAKA_Data.setText(time1);
        holder.DAKA_Data1.setText(time11);
        holder.daka_sbtime_.setText(list.get(position).getDaKa_SBSJ());
        holder.daka_xbtime_.setText(list.get(position).getDaKa_XBSJ());
        holder.DAKA_position.setText("当前位置:"+list.get(position).getDaKa_Adress());

        holder.DAKA_fanwei.setText("范围:"+list.get(position).getFW_Name());
        // Only a source equal to this literal gets the shouji image; every other source gets the
        // dakaji image. getDaKa_From must not be null.
        if (list.get(position).getDaKa_From().equals("手机打卡")) {
            holder.DAKA_type.setImageResource(R.mipmap.shouji);
        } else {
           if((list.get(position).getFanWei_ID()).equals("")){
               holder.DAKA_type.setImageResource(R.mipmap.dakaji);
           }else{
               holder.DAKA_type.setImageResource(R.mipmap.dakaji);
           }
        }

        return convertView;
    }

    private class ViewHolder {
        TextView DAKA_Data;
        TextView DAKA_Data1;
        TextView daka_sbtime_;
        TextView DAKA_position;
        TextView DAKA_fanwei;
        TextView daka_xbtime_;
        ImageView DAKA_type;
    }
}
