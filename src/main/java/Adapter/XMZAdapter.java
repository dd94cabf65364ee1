/*
 * Lists ShiJiBean spending records in dj_tubiao_layout rows. Each row has a title built from the
 * user name and the record name, the money amount in a fixed colour, and the date. The caller's
 * list is shared by reference and swapped through updateListView, and getView reuses rows through
 * a tagged ViewHolder.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ShiJiBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class XMZAdapter extends BaseAdapter {
    private List<ShiJiBean> list;
    private Context context;

    public void updateListView(List<ShiJiBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    public XMZAdapter(Context context,List<ShiJiBean> list){
        this.context = context;
        this.list = list;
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
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.dj_tubiao_layout,null);
            viewHolder.djtb_title = (TextView) convertView.findViewById(R.id.djtb_title);
            viewHolder.djtb_bottom = (TextView) convertView.findViewById(R.id.djtb_bottom);
            viewHolder.djtb_right = (TextView) convertView.findViewById(R.id.djtb_right);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The two names are joined with " - ", so user name A and name B give "A - B". A null part
        // shows as the text null.
        viewHolder.djtb_title.setText(list.get(position).getDJ_UserName()+" - "+list.get(position).getDJ_Name());
        viewHolder.djtb_bottom.setText("花销金额: "+list.get(position).getDJ_Money()+" 元");
        viewHolder.djtb_bottom.setTextColor(context.getResources().getColor(R.color.yl10));
        // replaceAll reads T as a regex that matches every literal T, so a value shaped
        // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss. A null date throws
        // NullPointerException.
        viewHolder.djtb_right.setText(list.get(position).getDJ_Date().replaceAll("T"," "));
        return convertView;
    }

    private class ViewHolder{
        private TextView djtb_title;
        private TextView djtb_bottom;
        private TextView djtb_right;
    }
}
