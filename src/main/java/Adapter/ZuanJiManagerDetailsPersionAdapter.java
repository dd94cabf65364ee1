/*
 * Adapts a list of SortModel people into rows with a name, the model id in a catalog field, and a
 * checkbox. Tapping a row flips the checkbox and writes the new state back into the model as the
 * string "true" or "false". Each bind reads that string to restore the checkbox, so selection
 * lives in the models, not in the views. As a SectionIndexer, it maps letter section codes to row
 * positions using each model's sort letters.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sousuo.SortModel;

public class ZuanJiManagerDetailsPersionAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    private List<SortModel> list_bn;
    /**
     * Static, so setIsSelected replaces the map for every instance of this adapter at once.
     */
    private static Map<Integer, Boolean> map = new HashMap<>();
    private String qx;
    private IDialogControl dialogControl;
    /**
     * A second list kept apart from list_bn. getIsSelected returns it, while getView and the
     * indexer read only list_bn.
     */
    private List<SortModel> list;

    public ZuanJiManagerDetailsPersionAdapter(Context context, List<SortModel> list_bn, IDialogControl dialogControl1, List<SortModel> list) {
        this.context = context;
        this.dialogControl = dialogControl1;
        this.list_bn = list_bn;
        this.list = list;
    }

    /**
     * Only the displayed list_bn is swapped, and the list returned by getIsSelected stays as it
     * was.
     */
    public void updateListView(List<SortModel> list) {
        this.list_bn = list;
        notifyDataSetChanged();
    }

    public List<SortModel> getIsSelected() {
        return list;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        map = isSelected;
    }

    @Override
    public int getCount() {
        return list_bn.size();
    }

    @Override
    public Object getItem(int position) {
        return list_bn.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change when the list is filtered or
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.renyuanliebiaoadapter_layout, null);
            holder.name = (TextView) convertView.findViewById(R.id.RYLB_name);
            holder.ck = (CheckBox) convertView.findViewById(R.id.Lb_CHECK);
            holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            holder.XZRY_LL = (LinearLayout) convertView
                    .findViewById(R.id.XZRY_LL);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        holder.name.setText(list_bn.get(position).getName());
        // The catalog TextView shows the model's id string.
        holder.catalog.setText(list_bn.get(position).getId());
        // A final copy of the holder, so the anonymous listener can reach the checkbox of this
        // row.
        final ViewHolder holder1 = holder;
        // The listener sits on the row layout, not on the checkbox, so setChecked below does not
        // trigger it.
        holder.XZRY_LL.setOnClickListener(new View.OnClickListener() { //item点击事件
            @Override
            public void onClick(View v) {
                if (holder1.ck.isChecked()) {
                    holder1.ck.setChecked(false);
                } else {
                    holder1.ck.setChecked(true);
                }
                // Concatenating a boolean with "" gives "true" or "false", the same form the check
                // below compares against.
                list_bn.get(position).setCheck(holder1.ck.isChecked() + "");
            }
        });
        // Restores the checkbox from the model on every bind, because a recycled row still shows
        // the previous item's tick.
        if (list_bn.get(position).getCheck().equals("true")) {
            holder.ck.setChecked(true);
        } else {
            holder.ck.setChecked(false);
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top and returns the first row whose uppercased first sort letter equals
        // sectionIndex as a char code. For example, 65 returns the first row starting with "A" or
        // "a", and -1 means no row matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list_bn.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first sort letter's char code as is, without uppercasing, so "a" gives 97
        // while getPositionForSection would match it under 65.
        return list_bn.get(position).getSortLetters().charAt(0);
    }

    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    private class ViewHolder {
        private TextView name, catalog;
        private CheckBox ck;
        private LinearLayout XZRY_LL;
    }

    /**
     * Passed in by the host screen. getPosition delivers a row position together with an id
     * string.
     */
    public interface IDialogControl {
        public void onShowDialog();

        public void getPosition(int position, String id);
    }

    private class MyListen implements View.OnClickListener {
        int postion;
        String id;

        public MyListen(int postion, String id) {
            this.postion = postion;
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            dialogControl.getPosition(postion, id);
        }
    }
}
