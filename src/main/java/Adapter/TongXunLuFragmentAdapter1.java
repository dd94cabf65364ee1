/*
 * Backs an address-list ListView from a single list of SortModel entries, each row showing the
 * name with its department in parentheses plus the entry's ID. updateListView replaces the
 * displayed list and refreshes, while list_All keeps the list passed at construction. The
 * selection map is static, shared across instances through getIsSelected and setIsSelected.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jianpinsousuo.SortModel;

public class TongXunLuFragmentAdapter1 extends BaseAdapter {

    private Context context;
    private List<SortModel> list;
    private List<SortModel> list_All;

    private IDialogControl dialogControl;
    /**
     * One map for the whole class, not per instance; setIsSelected swaps it for every user of the
     * class.
     */
    private static Map<Integer, Boolean> map = new HashMap();
    private String qx;

    public interface IDialogControl {
        void onShowDialog();

        void getPosition(String id);
    }

    public TongXunLuFragmentAdapter1(Context context, List<SortModel> list, IDialogControl dialogControl) {
        this.context = context;
        this.list = list;
        // The same object as list until updateListView points list elsewhere.
        this.list_All = list;
        this.dialogControl = dialogControl;

    }

    //更新数据list
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static Map<Integer, Boolean> getIsSelected() {
        return map;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        map = isSelected;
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
        final ViewHolder viewholder;
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.txl_item1_layout, null);
            viewholder.name = (TextView) convertView.findViewById(R.id.TXLRYLB_name);
            viewholder.XZRY_LL = (RelativeLayout) convertView.findViewById(R.id.TXLXZRY_LL);
            viewholder.TXLRYLB_id = (TextView) convertView.findViewById(R.id.TXLRYLB_id);
            // The holder rides on the row's tag so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        // Builds "name (department)", e.g. name "Ann" and department "Sales" show "Ann (Sales)"; a
        // null department is printed as "null" by string concatenation.
        viewholder.name.setText(list.get(position).getName() + " " + "(" + list.get(position).getDepartName() + ")");
        viewholder.TXLRYLB_id.setText(list.get(position).getId());

        return convertView;
    }


    private static class ViewHolder {
        private TextView name;
        private TextView TXLRYLB_id;
        private RelativeLayout XZRY_LL;
    }

    private class MyListen implements View.OnClickListener {
        String id;

        public MyListen(String id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            // Hands only the stored id to the callback, without calling onShowDialog.
            dialogControl.getPosition(id);
        }
    }


    private String getAlpha(String str) {
        // Returns the uppercased first non-blank character when it is A–Z, else "#"; e.g. "  zoe"
        // gives "Z" and "7" gives "#". A blank string throws from substring.
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

}
