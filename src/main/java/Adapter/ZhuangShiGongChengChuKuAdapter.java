/*
 * Shows outbound material records from a list of ListBean objects. Each row carries the material
 * name, its specification, the quantity followed by its unit, and who issued it and when. getView
 * reuses inflated rows through a ViewHolder and only sets text; updateListView swaps the list and
 * redraws.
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

/**
 * 装饰工程出库适配器
 */

public class ZhuangShiGongChengChuKuAdapter extends BaseAdapter {

    private Context context;

    private String str;

    private  List<ListBean> list;

    public ZhuangShiGongChengChuKuAdapter(Context context, List<ListBean> list)
    {
        this.context=context;
        this.list=list;
    }

    public  void  updateListView(List<ListBean> list)
    {
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count follows whichever list was set last, by the constructor or updateListView.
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
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout_ attributes on the XML root are not
            // applied to the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.zhuangshigongchengchukuadapter_layout, null);
            holder.ZSGCItem_Name = (TextView) convertView.findViewById(R.id.ZSGCCKItem_Name);
            holder.ZSGCItem_type = (TextView) convertView.findViewById(R.id.ZSGCCKItem_type);
            holder.ZSGCItem_CKSum = (TextView) convertView.findViewById(R.id.ZSGCItem_CKSum);
            holder.ZSGCItem_CKTime = (TextView) convertView.findViewById(R.id.ZSGCItem_CKTime);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.ZSGCItem_Name.setText(list.get(position).getCaiLiao_Name());
        holder.ZSGCItem_type.setText("规格型号: "+list.get(position).getCaiLiao_XingHao());
        // Quantity and unit are concatenated with no separator between them.
        holder.ZSGCItem_CKSum.setText(list.get(position).getChuKu_SL()+list.get(position).getCaiLiao_DanWei());

        // Issuer and date are shown as "name: date".
        holder.ZSGCItem_CKTime.setText(list.get(position).getChuKu_UserName()+": "+list.get(position).getChuKu_Date());

        return convertView;
    }

    /**
     * Static holder caching the four text views, so each bind skips findViewById.
     */
    private static class ViewHolder {

        private TextView ZSGCItem_Name;//材料名称
        private TextView ZSGCItem_type; //型号
        private TextView ZSGCItem_CKSum; //数量
        private TextView ZSGCItem_CKTime;  //出库人  出库时间
    }
}
