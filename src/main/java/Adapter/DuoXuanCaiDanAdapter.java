/*
 * Backs a multi-select list: each row shows a ListBean's UserName with a check box that reflects
 * its IsCheck value. The adapter never changes the selection itself. A tap on a row reports its
 * position to the IDialogControl given at construction. The caller then updates IsCheck and passes
 * the list back through updateListView so the boxes redraw.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 多选列表适配器: 每行一个勾选框和名称, 点击一行交给调用者切换选中状态
 */

public class DuoXuanCaiDanAdapter extends BaseAdapter {

    private List<ListBean> list;
    private Context context;
    private IDialogControl dialogControl;

    public interface IDialogControl {
        void onShowDialog();

        void getPosition(int position);
    }

    public DuoXuanCaiDanAdapter(List<ListBean> list, Context context, IDialogControl dialogControl) {
        this.list = list;
        this.context = context;
        this.dialogControl = dialogControl;
    }

    //更新数据list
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.duoxuancaidanadapter_layout, null);
        }
        CheckBox check = (CheckBox) convertView.findViewById(R.id.duoxuan_check);
        TextView name = (TextView) convertView.findViewById(R.id.duoxuan_name);
        name.setText(list.get(position).getUserName());
        // Only the exact string "true" checks the box; null or any other value leaves it
        // unchecked. The box is set on every bind, so a recycled row doesn't keep its old state.
        check.setChecked("true".equals(list.get(position).getIsCheck()));
        // A new listener is set on each bind, so a recycled row reports the position it shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogControl.getPosition(position);
            }
        });
        return convertView;
    }
}
