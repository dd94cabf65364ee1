/*
 * Lists material intake records from ListBean objects. Each row shows the material name, the
 * intake quantity with its unit, the specification, and who added it and on which date. The
 * adapter keeps no state beyond the list and reuses inflated rows through ViewHolder;
 * updateListView replaces the list and triggers a redraw.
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
 *装饰工程列表适配器
 */

public class ZhuangShiGongChengLBActivityAdapter extends BaseAdapter {

    private Context context;

    private String str;

    private  List<ListBean> list;

    public ZhuangShiGongChengLBActivityAdapter(Context context, List<ListBean> list)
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
            // Inflated with a null parent, so the layout_ attributes on the XML root are dropped
            // and the list supplies default row params.
            convertView = LayoutInflater.from(context).inflate(R.layout.zhuangshigongchengcailiaoguanliadapter_layout, null);
            holder.ZSGCItem_Name = (TextView) convertView.findViewById(R.id.ZSGCItem_Name);
            holder.ZSGCItem_JHSUM = (TextView) convertView.findViewById(R.id.ZSGCItem_JHSUM);//进货
            holder.ZSGCItem_JHPer = (TextView) convertView.findViewById(R.id.ZSGCItem_JHPer);
            holder.ZSGCItem_JHData = (TextView) convertView.findViewById(R.id.ZSGCItem_JHData);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.ZSGCItem_Name.setText(list.get(position).getCaiLiao_Name());
        // Quantity and unit are joined with no separator; for example, a quantity of 20 and a unit
        // of "m" show as "20m".
        holder.ZSGCItem_JHSUM.setText(list.get(position).getJinHuo_SL()+list.get(position).getCaiLiao_DanWei());
        // No space follows the colon in this label, unlike the label in the outbound adapter.
        holder.ZSGCItem_JHPer.setText("规格型号:"+list.get(position).getCaiLiao_XingHao());
        holder.ZSGCItem_JHData.setText(list.get(position).getJinHuo_UserName()+": "+list.get(position).getJinHuo_Date());

        return convertView;
    }

    /**
     * Static holder caching the four text views, so recycled rows skip findViewById.
     */
    private static class ViewHolder {

        private TextView ZSGCItem_Name;//材料名称
        private TextView ZSGCItem_JHSUM; //进货数量
        private TextView ZSGCItem_JHPer;  //规格型号
        private TextView ZSGCItem_JHData;  //添加人  添加日期
    }
}
