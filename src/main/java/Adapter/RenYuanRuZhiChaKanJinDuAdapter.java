/*
 * Renders an approval-progress table with one ListBean per row: time, user, action and content.
 * The first row also shows the column header. Column widths come from the screen width read once
 * in the constructor, split into 1/3, 1/6, 1/6 and 1/3. Header cells are resized through setWidth,
 * which needs RelativeLayout parameters, and row cells through setWidth1, which needs LinearLayout
 * parameters. A field equal to the literal "anyType{}" is shown as empty text.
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

/*
 * 查看进度流程
 */
public class RenYuanRuZhiChaKanJinDuAdapter extends BaseAdapter {

    private Context context;
    /**
     * Taken from display metrics in the constructor and not refreshed afterwards. getView reads
     * only the width.
     */
    private int w_screen;
    private int h_screen;
    private List<ListBean> list;

    public RenYuanRuZhiChaKanJinDuAdapter(Context context,
                                          List<ListBean> list) {
        super();
        this.context = context;
        this.list = list;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        w_screen = dm.widthPixels;
        h_screen = dm.heightPixels;
    }


    /**
     * Stores the given list reference as is and redraws. getCount reads its size.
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.chakanjinduadapter_layout, null);
            holder.JDLC_time = (TextView) convertView.findViewById(R.id.JDLC_time);
            holder.JDLC_per = (TextView) convertView.findViewById(R.id.JDLC_per);
            holder.JDLC_CZ = (TextView) convertView.findViewById(R.id.JDLC_CZ);
            holder.JDLC_content = (TextView) convertView.findViewById(R.id.JDLC_content);
            holder.CKJD_title = (RelativeLayout) convertView.findViewById(R.id.CKJD_title);
            holder.CKJD_time_title = (RelativeLayout) convertView.findViewById(R.id.CKJD_time_title);
            holder.CKJD_CZR_title = (RelativeLayout) convertView.findViewById(R.id.CKJD_CZR_title);
            holder.CKJD_CZ_title = (RelativeLayout) convertView.findViewById(R.id.CKJD_CZ_title);
            holder.CKJD_Content_title = (RelativeLayout) convertView.findViewById(R.id.CKJD_Content_title);
            holder.CKJD_HX = (TextView) convertView.findViewById(R.id.CKJD_HX);
            holder.JDLC_time_Rl = (RelativeLayout) convertView.findViewById(R.id.JDLC_time_Rl);
            holder.JDLC_per_Rl = (RelativeLayout) convertView.findViewById(R.id.JDLC_per_Rl);
            holder.JDLC_CZ_Rl = (RelativeLayout) convertView.findViewById(R.id.JDLC_CZ_Rl);
            holder.JDLC_content_Rl = (RelativeLayout) convertView.findViewById(R.id.JDLC_content_rl);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Integer division: at 1080 px this gives 360, 180, 180 and 360, which sum to 1080. At
        // 1000 px it gives 333, 166, 166 and 333, leaving 2 px unused.
        int width_one =  w_screen/3;//布局
        int width_two =  w_screen/6;//布局
         int width_three =  w_screen/3;//布局
        // The header is shown only at position 0 and sized only there. A recycled view from
        // position 0 that shows another row gets GONE.
        if(position==0){
            holder.CKJD_title.setVisibility(View.VISIBLE);
            setWidth(holder.CKJD_time_title,width_one);
            setWidth(holder.CKJD_CZR_title,width_two);
            setWidth(holder.CKJD_CZ_title,width_two);
            setWidth(holder.CKJD_Content_title,width_three);

        }else {
            holder.CKJD_title.setVisibility(View.GONE);
        }
        // Row cells are resized on every bind, so they line up with the header widths set above.
        setWidth1(holder.JDLC_time_Rl,width_one);
        setWidth1(holder.JDLC_per_Rl,width_two);
        setWidth1(holder.JDLC_CZ_Rl,width_two);
        setWidth1(holder.JDLC_content_Rl,width_three);
        // Each of action, time and user is checked separately, so one field equal to "anyType{}"
        // blanks only that cell.
        if(!list.get(position).getSP_State().equals("anyType{}")) {
            holder.JDLC_CZ.setText(list.get(position).getSP_State());
        }else {
            holder.JDLC_CZ.setText("");

        }
        if(!list.get(position).getSP_Time().equals("anyType{}")) {
            holder.JDLC_time.setText(list.get(position).getSP_Time());
        }else {
            holder.JDLC_time.setText("");

        }
        if(!list.get(position).getSP_UserName().equals("anyType{}")) {
            holder.JDLC_per.setText(list.get(position).getSP_UserName());
        }else {
            holder.JDLC_per.setText("");

        }
        // Content is tested against the empty string rather than "anyType{}". When empty, the view
        // is hidden instead of blanked.
        if(!list.get(position).getSP_Content().equals("")) {
            holder.JDLC_content.setVisibility(View.VISIBLE);
            holder.JDLC_content.setText(list.get(position).getSP_Content());
        }else {
            holder.JDLC_content.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextView JDLC_time;
        private TextView JDLC_per;
        private TextView JDLC_CZ;
        private TextView JDLC_content;
        private RelativeLayout CKJD_title;
        private RelativeLayout CKJD_time_title;
        private RelativeLayout CKJD_CZR_title;
        private RelativeLayout CKJD_CZ_title;
        private RelativeLayout CKJD_Content_title;
        private TextView CKJD_HX;
        private RelativeLayout JDLC_time_Rl;
        private RelativeLayout JDLC_per_Rl;
        private RelativeLayout JDLC_CZ_Rl;
        private RelativeLayout JDLC_content_Rl;


    }



    /**
     * Mutates the existing parameters and sets them back, which triggers a relayout. The cast
     * requires the view's parent to give it RelativeLayout.LayoutParams.
     */
    private void setWidth(RelativeLayout view, int width) {
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }
    /**
     * Same as setWidth for row cells whose parent supplies LinearLayout.LayoutParams. Any other
     * parameter type throws ClassCastException at the cast.
     */
    private void setWidth1(RelativeLayout view, int width) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

}
