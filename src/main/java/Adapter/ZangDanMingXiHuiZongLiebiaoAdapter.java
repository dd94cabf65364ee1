/*
 * Lists ListBean records in one of two row formats, chosen by the menu ID held in info. The two
 * menu IDs from string resources show the name, fill date and status. Any other menu ID shows the
 * department, the total prefixed with "总额:", and the status. Rows in "编辑中" can offer submit and
 * delete, both progress buttons stay invisible, and the status text is coloured by state. Submit
 * and delete clicks pass the clicked view and the row position to the viewControl callback.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class ZangDanMingXiHuiZongLiebiaoAdapter extends BaseAdapter {
    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    Information info;
    int sb;


    public ZangDanMingXiHuiZongLiebiaoAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, int sb) {
        super();
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.sb = sb;
    }

    public void updateListView(List<ListBean> list, int sb) {
        this.list = list;
        this.sb = sb;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, and the ID is always 0. Row data is reached through the position given to
        // viewControl.getPosition.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.qingjiadanlbnew_layout, null);

            viewHolder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            viewHolder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            viewHolder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            viewHolder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            viewHolder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            viewHolder.SH_state = (TextView) convertView.findViewById(R.id.SH_state);
            viewHolder.XMXXCJ_CKJDNew = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);
            viewHolder.YGWCD_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Sets delete visibility from BtnDel. The state check further down sets it again on every
        // row, so that later check decides what finally shows.
        if (info != null) {
            if (info.getBtnDel().equals("1")) {
                viewHolder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);

            } else {
                viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        }

        // Binding needs a non-null info, because its menu ID is read here for every row. A match
        // with either string resource selects the name and fill-date format.
        if (info.getMenuID().equals(context.getString(R.string.tw_账单明细汇总申请单))||info.getMenuID().equals(context.getString(R.string.tw_账单明细汇总单列表))) {
            viewHolder.XMXXCJ_pj.setText(list.get(position).getName());
            viewHolder.SH_state.setVisibility(View.VISIBLE);
            viewHolder.XMXXCJ_state.setText(list.get(position).getTianBaoDate());
            viewHolder.SH_state.setText(list.get(position).getSH_State());

        } else {
            viewHolder.XMXXCJ_pj.setText(list.get(position).getDepartName());
            viewHolder.SH_state.setVisibility(View.VISIBLE);
            // Example: a total of "1200" shows as "总额:1200 ", with a trailing space.
            viewHolder.XMXXCJ_state.setText("总额:"+list.get(position).getZongEr()+" ");
            viewHolder.SH_state.setText(list.get(position).getSH_State());
        }


        // A row in "编辑中" shows submit, and delete when BtnDel is "1". Other
        // states hide both.
        if (list.get(position).getSH_State().equals("编辑中")) {
            viewHolder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            viewHolder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            viewHolder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            viewHolder.XMXXCJ_SCXX.setVisibility(info != null && info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            viewHolder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            viewHolder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            viewHolder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            viewHolder.XMXXCJ_TJSH.setVisibility(View.GONE);
            viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);

        }
        // New listeners on each bind keep the reported position current for recycled rows. The
        // progress buttons get none here.
        viewHolder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        viewHolder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        // INVISIBLE rather than GONE keeps the space of both progress buttons, so the rest of the
        // row keeps its position.
        viewHolder.XMXXCJ_CKJD.setVisibility(View.INVISIBLE);
        viewHolder.XMXXCJ_CKJDNew.setVisibility(View.INVISIBLE);
        // Red for "审批不通过", green for "审批完成", and grey for every other state. A null state would
        // already have thrown at the "编辑中" check above.
        if (list.get(position).getSH_State().equals("审批不通过")) {
            viewHolder.SH_state.setTextColor(context.getResources().getColor(R.color.red));
        } else if (list.get(position).getSH_State().equals("审批完成")) {
            viewHolder.SH_state.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewHolder.SH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }

        return convertView;
    }

    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // No null check here, so the callback must be set before a submit or delete click. The
            // dialog is requested before the view and position are passed.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

    /**
     * Kept as the row's tag, so a recycled row reuses these lookups instead of calling
     * findViewById again.
     */
    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD;
        private TextView SH_state;
        private TextView XMXXCJ_CKJDNew;
        private RelativeLayout YGWCD_ITEM_Rl;
    }

    /**
     * Click callback. onShowDialog is always called before getPosition for the same click.
     */
    public interface viewControl {
        void onShowDialog();

        void getPosition(View view, int position);
    }

}
