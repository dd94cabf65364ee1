/*
 * Shows HuiFuBean replies in a ListView, one row each, with the reply text and a line built from
 * the replier's name and reply time. Each row uses only the left-hand part of its layout, because
 * the right-hand block is hidden on every bind. The name line turns blue when the reply's
 * HuiFu_UserID equals the ID of the ListBean given as person; otherwise it uses the normal text
 * colour. updateListView swaps in a new list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.HuiFuBean;
import bean.ListBean;

import com.belrivia.wyp.oa.MyTextView;
import com.belrivia.wyp.oa.R;

import java.util.List;

public class InformationCollectionDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<HuiFuBean> list;
    /**
     * Its ID is compared with each reply's user ID to pick the colour of the name line.
     */
    ListBean person;

    public InformationCollectionDetailsAdapter(Context context, List<HuiFuBean> list, ListBean person) {
        this.context = context;
        this.list = list;
        this.person = person;
    }

    /**
     * Keeps the passed list itself, not a copy, then makes the ListView rebind its rows.
     */
    public void updateListView(List<HuiFuBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // list must be non-null; the row count is its size.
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
        // Row views are inflated once and then reused; the ViewHolder kept as the tag holds their
        // child views.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xinxicaijifankui_layout, null);
            holder.xxcjlEFT_ss = (LinearLayout) convertView.findViewById(R.id.xxcjlEFT_ss);// 他人回复内容
            holder.fk_hf_content = (TextView) convertView.findViewById(R.id.xxcjlEFT_hf_content);// 他人回复内容
            holder.fk_hfy = (TextView) convertView.findViewById(R.id.xxcjlEFT_hfy);// 他人回复人
            holder.xxcjRIGHT_ss = (LinearLayout) convertView.findViewById(R.id.xxcjRIGHT_ss);// 我回复内容
            holder.xxcjRIGHT_hf_content = (MyTextView) convertView.findViewById(R.id.xxcjRIGHT_hf_content);// 我回复内容
            holder.xxcjRIGHT_hfy = (TextView) convertView.findViewById(R.id.xxcjRIGHT_hfy);// 我回复人
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String content = list.get(position).getHuiFu_NR();
        // Hidden on every bind, reused rows included, so the right-hand block never shows.
        holder.xxcjRIGHT_ss.setVisibility(View.GONE);
        holder.fk_hf_content.setText(content);
        // Example: name "A" and time "10:00" give the line "A - 10:00".
        holder.fk_hfy.setText(list.get(position).getName() + " - " + list.get(position).getHuiFu_Time());
        // equals is called on the reply's user ID, so that ID must be non-null. Both branches set
        // a colour, so a reused row drops an earlier row's blue.
        if (list.get(position).getHuiFu_UserID().equals(person.getID())) {
            holder.fk_hfy.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.fk_hfy.setTextColor(context.getResources().getColor(R.color.done_text_color_normal));
        }
        return convertView;
    }

    public interface IDialogControl {
        void onShowDialog();

        void getPosition(int pos, int position);
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    private static class ViewHolder {
        private TextView fk_hf_content;
        private TextView fk_hfy;
        private LinearLayout xxcjlEFT_ss;
        private LinearLayout xxcjRIGHT_ss;

        private MyTextView xxcjRIGHT_hf_content;
        private TextView xxcjRIGHT_hfy;
    }

    private class MyListen implements View.OnClickListener {
        int pos;
        int position;


        public MyListen(int pos, int position) {
            this.position = position;
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
        }
    }
}
