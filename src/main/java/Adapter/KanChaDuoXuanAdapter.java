/*
 * Shows the plots already chosen in a multi-select, one row per LayBean with its Layid and a
 * delete control. A tap on delete passes the row position to the IDialogControl given at
 * construction. The adapter removes nothing itself, so the caller removes the entry and hands the
 * new list to updateListView.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.LayBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 勘察多选：已选地块（地块号），点击删除键移出选择
 */
public class KanChaDuoXuanAdapter extends BaseAdapter {
    private Context context;
    private List<LayBean> list;
    private IDialogControl dialogControl;

    public KanChaDuoXuanAdapter(Context context, List<LayBean> list, IDialogControl dialogControl) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
    }

    public void updateListView(List<LayBean> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.kanchaduoxuanadapter_layout, null);
            holder.KCDX_DKH = (TextView) convertView.findViewById(R.id.KCDX_DKH);
            holder.KCDX_Del = (TextView) convertView.findViewById(R.id.KCDX_Del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.KCDX_DKH.setText(list.get(position).getLayid());
        // The listener is replaced on every bind because the row may be recycled. It captures the
        // position being bound now, so a tap reports the plot currently shown.
        holder.KCDX_Del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogControl.getPosition(position);
            }
        });
        return convertView;
    }

    /**
     * Holds the plot-number and delete views so a recycled row skips findViewById.
     */
    private static class ViewHolder {
        private TextView KCDX_DKH, KCDX_Del;
    }

    /**
     * 删除已选地块的回调
     */
    public interface IDialogControl {
        void onShowDialog();

        void getPosition(int position);
    }
}
