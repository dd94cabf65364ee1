/*
 * Shows each rw_addsum item as a row with its name and an editable quantity, and writes edited
 * quantities back into the item objects held in list. getView fills each recycled row from list
 * and attaches fresh touch and focus listeners for that row's position. The touch listener records
 * the tapped row in index. Binding clears focus on the quantity field, so the next getView for the
 * recorded row asks for focus again and puts the cursor at the end. Edited text reaches the item
 * only when its field loses focus.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.rw_addsum;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class AddRW_numAdapter extends BaseAdapter {
    private Context context;
    private List<rw_addsum> list;
    private int h_screen;


    private int w_screen;
    /**
     * Row whose quantity field was last released by touch, or -1 when no focus restore is pending;
     * getView reads it and sets it back to -1.
     */
    private int index = -1;

    /**
     * Taken from isadd; when false, every quantity field is disabled and the rows are read-only.
     */
    boolean enable;

    public AddRW_numAdapter(Context context, List<rw_addsum> list, boolean isadd) {
        this.context = context;
        this.list = list;
        this.enable = isadd;

    }

    /**
     * Replaces the list reference and redraws; later focus-loss edits write into the objects of
     * this new list.
     */
    public void updateListView(List<rw_addsum> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // list must be non-null before the ListView asks for rows.
        return list.size();// 返回数组的长度
    }

    @Override
    public Object getItem(int position) {
        // Always null, so callers read rows from the list they passed in rather than through the
        // adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // Only a freshly inflated row needs its children looked up; a recycled row brings its
        // holder back through its tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.addrw_numlayout, null);
            holder.rw_name = (TextView) convertView.findViewById(R.id.rw_name);
            holder.rw_sl = (EditText) convertView.findViewById(R.id.rw_sl);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        holder.rw_name.setText(list.get(position).getName());

        // String concatenation turns the stored quantity into text.
        holder.rw_sl.setText(list.get(position).getNum() + "");

        holder.rw_sl.setEnabled(enable);

        // A new listener replaces the one a recycled view carried from its earlier position, so
        // position always matches the row shown. Returning false leaves the touch to the EditText,
        // which still takes focus.
        holder.rw_sl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    index = position;
                }
                return false;
            }
        });
        // The focus listener is also rebound on every bind, so it writes into the item now shown
        // in this row.
        final ViewHolder holder1 = holder;
        // The quantity is saved only when the field loses focus. Empty text, or text that is not a
        // number such as a lone "-" or ".", is stored as 0.
        holder1.rw_sl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!holder1.rw_sl.getText().toString().equals("")) {
                        try {
                            // Float.valueOf also accepts forms such as "2.5" or "1e3", and the
                            // result replaces the item's quantity in place.
                            list.get(position).setNum(Float.valueOf(holder1.rw_sl.getText().toString()));
                        } catch (NumberFormatException e) {
                            list.get(position).setNum(0);
                        }
                    } else {
                        list.get(position).setNum(0);
                    }

                }
            }
        });

        // Clears focus that a recycled view may still hold from the row it showed before.
        holder.rw_sl.clearFocus();
        if (index != -1 && index == position) {
            //如果当前的行下标和点击事件中保存的index一致，手动为EditText设置焦点。
            holder.rw_sl.requestFocus();
            // Puts the cursor after the last character; for text "12" the selection is 2.
            holder.rw_sl.setSelection(holder.rw_sl.getText().length());
            // Reset so that one tap restores focus on only one bind.
            index = -1;
        }
        return convertView;

    }


    /**
     * Sets a fixed width in pixels; the cast requires the view's parent to be a RelativeLayout,
     * and any other parent throws ClassCastException.
     */
    private void setWidth(RelativeLayout view, int width) {// 设置宽度

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();

        params.width = width;
        view.setLayoutParams(params);


    }

    /**
     * Same as setWidth, but the cast requires the view's parent to be a LinearLayout.
     */
    private void setWidth1(RelativeLayout view, int wid) {// 设置宽度

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) view.getLayoutParams();

        params1.width = wid;
        view.setLayoutParams(params1);


    }


    /**
     * listview  组件复用
     */
    private static class ViewHolder {
        private TextView rw_name;
        private EditText rw_sl;
    }


}
