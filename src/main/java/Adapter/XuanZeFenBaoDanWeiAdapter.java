/*
 * Binds ListBean records to rows showing project, subcontract content, user name and application
 * date, each with a check icon whose image follows the record's check string. The icon is the only
 * clickable part. Each bind gives it a fresh listener holding that row's position, and a click
 * calls the IDialogControl given to the constructor, first to show a dialog and then to report the
 * clicked view and position. updateListView swaps in a new list and asks the attached view to
 * redraw.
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

public class XuanZeFenBaoDanWeiAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private String str;
    IDialogControl dialogControl;


    public XuanZeFenBaoDanWeiAdapter(Context context, List<ListBean> list,IDialogControl dialogControl) {
        this.context = context;
        this.list = list;
        this.dialogControl=dialogControl;
    }

    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * A recycled convertView brings its ViewHolder in the tag, so inflation and view lookups run
     * only for new rows.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.xuanzedanweiadapter_layout, null);
            viewHolder.XZXM_Name = (TextView) convertView.findViewById(R.id.xuanzedw_Name);
            viewHolder.XZXM_ck = (ImageView) convertView.findViewById(R.id.xuanzedw_CK);
            viewHolder.xuanzedw_fbnr= (TextView) convertView.findViewById(R.id.xuanzedw_fbnr);
            viewHolder.xuanzedw_username= (TextView) convertView.findViewById(R.id.xuanzedw_username);
            viewHolder.xuanzedw_time= (TextView) convertView.findViewById(R.id.xuanzedw_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // String concatenation turns a null project name into "项目:null" instead of throwing.
        viewHolder.XZXM_Name.setText("项目:"+list.get(position).getProjectName());
        viewHolder.xuanzedw_fbnr.setText("分包内容:"+list.get(position).getFenBaoNeiRong());
        viewHolder.xuanzedw_username.setText(list.get(position).getUserName());
        viewHolder.xuanzedw_time.setText(list.get(position).getShenQingDate());
        viewHolder.XZXM_ck.setVisibility(View.VISIBLE);
        // Only the exact string "true" shows the checked image; "TRUE", "1" or any other value
        // shows the unchecked one.
        if (list.get(position).getCheck().equals("true")) {
            viewHolder.XZXM_ck.setImageResource(R.drawable.check);
        } else {
            viewHolder.XZXM_ck.setImageResource(R.drawable.check_no);
        }
        // The listener is replaced on every bind because a recycled row may now show a different
        // position, and the old listener would report its earlier index.
        viewHolder.XZXM_ck.setOnClickListener(new MyListen(position));
        return convertView;
    }

    private static class ViewHolder {
        private TextView XZXM_Name,xuanzedw_fbnr,xuanzedw_username,xuanzedw_time;
        private ImageView XZXM_ck;
    }


    public interface IDialogControl {
        void getPosition(View v, int position);

        void onShowDialog();

    }
    private class MyListen implements View.OnClickListener {
        int position;


        public MyListen( int position) {
            this.position=position;

        }

        @Override
        public void onClick(View view) {

            // The dialog is requested before the position is passed on, so the receiver always
            // gets these two calls in this order.
            dialogControl.onShowDialog();
            dialogControl.getPosition(view,position);

        }
    }


}
