/*
 * Binds drill rows from ListBean items, putting the project name, hole name and state name into
 * three text views cached in a ViewHolder. updateListView swaps in a new list and triggers a
 * redraw. The nested viewControl interface declares row callbacks for a caller to implement.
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
 * 钻机管理列表：项目名称、孔号、状态
 */
public class ZuanJiManagerAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public ZuanJiManagerAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Points the adapter at the new list and redraws. From then on getCount and getView read
     * whichever list was set last.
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
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.zigzladapter_layout, null);
            holder.ZJ_PRONmae = (TextView) convertView.findViewById(R.id.ZJ_PRONmae1);
            holder.ZJ_BH = (TextView) convertView.findViewById(R.id.ZJ_BH1);
            holder.ZJ_fileType = (TextView) convertView.findViewById(R.id.ZJ_fileType1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are set on every bind, so a recycled row never keeps text from the item
        // it showed before.
        holder.ZJ_PRONmae.setText(list.get(position).getXMName());
        holder.ZJ_BH.setText(list.get(position).getKongName());
        holder.ZJ_fileType.setText(list.get(position).getStateName());
        return convertView;
    }

    private static class ViewHolder {
        private TextView ZJ_PRONmae, ZJ_BH, ZJ_fileType;
    }

    /**
     * 行内按钮回调
     */
    public interface viewControl {
        void onShowDialog();

        void getPosition(View view, int position);
    }
}
