/*
 * Turns a list of ListBean punch records into rows that show the punch date, the time of day, a
 * range label and an icon for where the punch came from. The list comes in through the constructor
 * and can be swapped with updateListView, which redraws the list. getView always reads from the
 * current list. Each inflated row keeps a ViewHolder in its tag, so a recycled row reuses its
 * child views instead of looking them up again.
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

public class danjuchakandaka1 extends BaseAdapter {
    String newTiem;
    String sb;
    private Context context;
    private List<ListBean> list;

    public danjuchakandaka1(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Every row returns null here and id 0 below, so callers have to read row data from the
        // list itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.danjuchakandanka1adapter_layout, null);

            holder.DJdaka_shizhong11 = (ImageView) convertView.findViewById(R.id.DJdaka_shizhong11);

            holder.DJDAKA_position1 = (TextView) convertView.findViewById(R.id.DJDAKA_position1);
            holder.DJDAKA_position11 = (TextView) convertView.findViewById(R.id.DJDAKA_position11);

            holder.DJDAKA_fanwei1 = (TextView) convertView.findViewById(R.id.DJDAKA_fanwei1);
            // Storing the holder in the tag lets the else branch pick up the same child views when
            // Android hands this row back for reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String daka_datetime=list.get(position).getDaKa_DateTime();
        String daka_datetime_shizhong="";
        String daka_datetime_riqi="";
        // getDaKa_DateTime must not return null because equals is called on it. A non-empty value
        // must be at least 11 characters long or substring(11) throws. For "2018-04-10 14:34:27",
        // substring(11) gives "14:34:27" and substring(0,10) gives "2018-04-10". An empty value
        // leaves both parts empty.
        if(!daka_datetime.equals("")&&daka_datetime.length()>=1){ //签到时间格式现在是2018-04-10 14:34:27
            daka_datetime_shizhong=daka_datetime.substring(11);
            daka_datetime_riqi=daka_datetime.substring(0,10);
        }
        // Both texts are set on every bind, even when empty, so a recycled row never keeps the
        // previous record's date or time.
        holder.DJDAKA_position1.setText(daka_datetime_riqi);
        holder.DJDAKA_position11.setText(daka_datetime_shizhong);


        // The range text is cleared when DaKa_From is null.
        if(list.get(position).getDaKa_From()!=null&& list.get(position).getDaKa_From().equals("手机打卡")) {
            holder.DJDAKA_fanwei1.setText("范围:"+list.get(position).getFW_Name());
        }else if(list.get(position).getDaKa_From()!=null&& !list.get(position).getDaKa_From().equals("手机打卡")){
            holder.DJDAKA_fanwei1.setText("范围:"+list.get(position).getFW_Name());
        }else{
            holder.DJDAKA_fanwei1.setText("");
        }

        // Phone punches get the shouji icon and every other source gets dakaji. A null DaKa_From
        // clears the icon.
        if(list.get(position).getDaKa_From()!=null){  //签到图标
            if(list.get(position).getDaKa_From().equals("手机打卡")) {
                holder.DJdaka_shizhong11.setImageResource(R.mipmap.shouji);

            }else {
                // For any source other than a phone punch, getFanWei_ID must be non-null because
                // equals is called on it. Both outcomes show the dakaji icon.
                if (list.get(position).getFanWei_ID().equals("")) {
                    holder.DJdaka_shizhong11.setImageResource(R.mipmap.dakaji);
                } else {
                    holder.DJdaka_shizhong11.setImageResource(R.mipmap.dakaji);
                }
            }
        }else{
            // The icon is cleared explicitly because a recycled row may still hold the icon from
            // an earlier record.
            holder.DJdaka_shizhong11.setImageDrawable(null);
        }

        return convertView;
    }

    /**
     * Holds the image and three text views found once when a row is inflated.
     */
    private class ViewHolder {
        ImageView DJdaka_shizhong11;
        TextView DJDAKA_position1,DJDAKA_position11;
        TextView DJDAKA_fanwei1;
    }
    private void getTime(TextView tv1,String time1,TextView tv2,String time2){
        tv1.setText(time1);
        tv2.setText(time2);
    }
}
