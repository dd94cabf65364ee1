/*
 * Binds a list of people to rows that show the name, with the post in parentheses when one is set,
 * and an ID. A second list of SortModel entries is read at the same positions and supplies the
 * sort letters behind the SectionIndexer methods, so it must hold at least as many entries as the
 * bound list. A static selection map lives at class level, so every instance shares it.
 */
package Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sousuo.SortModel;

public class YongHuGuanLiAdapter extends BaseAdapter implements SectionIndexer {
    private List<ListBean> list;
    private List<ListBean> list_All = null;
    /**
     * Read at the same index as list. updateListView leaves it unchanged, so any new list has to
     * line up with it position for position.
     */
    private List<SortModel> list_bn;
    private Context context;
    private TongXunLuFragmentAdapter.IDialogControl dialogControl;
    private String qx;

    public YongHuGuanLiAdapter(Context context, List<ListBean> list, List<SortModel> list_bn, TongXunLuFragmentAdapter.IDialogControl dialogControl) {
        super();
        this.context = context;
        this.list = list;
        this.list_All = list;
        this.list_bn = list_bn;
        this.dialogControl = dialogControl;
    }

    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Static, so one map is shared by all instances and outlives any one adapter. setIsSelected
     * swaps in the given map rather than copying its entries.
     */
    private static Map<Integer, Boolean> map = new HashMap<>();

    public static Map<Integer, Boolean> getIsSelected() {
        return map;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        YongHuGuanLiAdapter.map = isSelected;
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
        SortModel imp = list_bn.get(position);

        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.txl_item1_layout, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.TXLRYLB_name);
            viewHolder.XZRY_LL = (RelativeLayout) convertView.findViewById(R.id.TXLXZRY_LL);
            viewHolder.TXLRYLB_id = (TextView) convertView.findViewById(R.id.TXLRYLB_id);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        getSectionForPosition(position);
        String Name;

        // Example: name "Li" with post "Manager" shows as "Li(Manager)". A null post shows just
        // "Li".
        if (list.get(position).getGangWeiName() != null) {
            Name = list.get(position).getName() + "(" + list.get(position).getGangWeiName() + ")";
        } else {
            Name = list.get(position).getName();

        }

        viewHolder.name.setText(Name);
        viewHolder.TXLRYLB_id.setText(list.get(position).getID());
        return convertView;
    }



    private class ViewHolder {



        private TextView name;
        private RelativeLayout XZRY_LL;

        private TextView TXLRYLB_id;

    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Scans positions from 0 up to getCount() and returns the first one whose upper-cased first
     * sort letter equals sectionIndex read as a character code, or -1 if none does. For example,
     * 66 matches sort letters starting with "b" or "B". An empty sort-letter string throws.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < this.getCount(); i++) {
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
        // Returns the first sort letter's character code as it is, without upper-casing, so "B..."
        // gives 66.
        return list_bn.get(position).getSortLetters().charAt(0);
    }

    /**
     * Uses the first character after trimming, upper-cased: " zhang" gives "Z" and "3rd" gives
     * "#". A blank string throws at substring.
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }

    }


    public interface IDialogControl {
        void onShowDialog();

        void getPosition(String who);
    }

    private class MyListen implements View.OnClickListener {

        String id;

        public MyListen(String id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            // Hands the callback the ID captured at construction, not a list position.
            dialogControl.getPosition(id);
        }
    }


}
