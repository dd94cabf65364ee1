/*
 * Lists ListBean entries by name in dakafanweirenyuanadapter_layout rows, each with a delete
 * button that shows only when the Information object's BtnEdit is "1". Clicking delete calls the
 * viewControl callback's onShowDialog and then getPosition with the button and row index.
 * updateListView swaps in a new list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class DaKaFanWeiRenYuanAdapter extends BaseAdapter {

    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    Information info;

    public DaKaFanWeiRenYuanAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
    }


    /**
     * Replaces the list reference and asks the list view to rebind its visible rows.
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
        // A row view is inflated only when none is offered for reuse; afterwards the holder stored
        // as its tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.dakafanweirenyuanadapter_layout, null);
            holder.DKRY_name = convertView.findViewById(R.id.DKRY_name);
            holder.DKFW2_Delete = convertView.findViewById(R.id.DKRY_Delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 功能按钮控制
        if (info.getBtnEdit().equals("1")) {
            holder.DKFW2_Delete.setVisibility(View.VISIBLE);
        } else {
            holder.DKFW2_Delete.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind so the captured position matches the row a
        // recycled view now shows.
        holder.DKFW2_Delete.setOnClickListener(new MyListen(position));
        // ------------------界面功能处理
        // 内容
        holder.DKRY_name.setText(list.get(position).getName());
        return convertView;
    }

    public interface viewControl {
        void getPosition(View v, int i);

        void onShowDialog();
    }

    private class ViewHolder {
        private TextView DKFW1_SXBTime;
        private TextView DKFW2_per;
        private TextView DKFW2_map;
        private TextView DKFW2_Delete;
        private TextView DKRY_name;
    }

    /**
     * Passes the bind-time position and the clicked view to the host, after calling onShowDialog.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }

    }

}
