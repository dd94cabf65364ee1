/*
 * Shows rw_addsum items as display-only rows: a name, a quantity line that starts with the label
 * 任务数量, and an rw_bjlogo image. That image is shown only when the adapter was built with isadd
 * true. getView reuses recycled rows through a ViewHolder stored as the view's tag and fills them
 * directly from list. updateListView swaps in a new list and redraws.
 */
package Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.rw_addsum;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class AddRW_numAdapter1 extends BaseAdapter {
    private Context context;
    private List<rw_addsum> list;
    private int h_screen;


    private int w_screen;

    /**
     * Fixed at construction; it decides on every bind whether the rw_bjlogo image is visible.
     */
    boolean enable;

    public AddRW_numAdapter1(Context context, List<rw_addsum> list, boolean isadd) {
        this.context = context;
        this.list = list;
        this.enable=isadd;

    }

    public void updateListView(List<rw_addsum> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // list must be set before the ListView asks for rows.
        return list.size();// 返回数组的长度
    }

    @Override
    public Object getItem(int position) {
        // Always null; row data is read straight from list.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final AddRW_numAdapter1.ViewHolder holder;
        // A null convertView means a new row must be inflated; otherwise the holder tagged on the
        // recycled row is reused.
        if (convertView == null) {

            holder = new AddRW_numAdapter1.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.addrw_numlayout1, null);
            holder.rw_name = (TextView) convertView.findViewById(R.id.rw_name1);
            holder.rw_sl=(TextView)convertView.findViewById(R.id.rw_sl1);
            holder.rw_bjlogo=(ImageView)convertView.findViewById(R.id.rw_bjlogo);
            convertView.setTag(holder);
        } else {

            holder = (AddRW_numAdapter1.ViewHolder) convertView.getTag();

        }

        holder.rw_name.setText(list.get(position).getName());

        // -999 marks a quantity that has not been set
        if (list.get(position).getNum()!=-999) {
            holder.rw_sl.setText("任务数量: " + list.get(position).getNum());
        }
        else {
            // Shows only the label, so -999 itself never appears on screen.
            holder.rw_sl.setText("任务数量: "  );
        }

        // INVISIBLE keeps the image's space in the layout, unlike GONE. Both branches set the
        // visibility, so a recycled row never keeps the previous state.
        if(!enable){
            holder.rw_bjlogo.setVisibility(View.INVISIBLE);
        }
        else{
            holder.rw_bjlogo.setVisibility(View.VISIBLE);
        }

        return convertView;

    }



    /**
     * Requires the view's parent to be a RelativeLayout, or the cast throws ClassCastException.
     */
    private void setWidth(RelativeLayout view, int width) {// 设置宽度

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view
                .getLayoutParams();

        params.width = width;
        view.setLayoutParams(params);


    }

    /**
     * Requires the view's parent to be a LinearLayout, or the cast throws ClassCastException.
     */
    private void setWidth1(RelativeLayout view, int wid) {// 设置宽度

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) view
                .getLayoutParams();

        params1.width = wid;
        view.setLayoutParams(params1);


    }


    /**
     * On each text change it parses the whole text as a float, stores it in the item at
     * curPosition, and redraws the list. Empty or non-numeric text makes Float.valueOf throw
     * NumberFormatException.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            list.get(curPosition).setNum(Float.valueOf(s.toString()));
            notifyDataSetChanged();
        }
    };
    /**
     * Row index that textWatcher writes into; as an int field it starts at 0.
     */
    private int curPosition;
    /**
     * listview  组件复用
     */
    private static class ViewHolder {
        private  TextView rw_name;
        private  ImageView rw_bjlogo;
        private TextView rw_sl;
    }





}
