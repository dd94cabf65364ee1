/*
 * Backs an address-list ListView from two parallel lists: list gives each row's name and ID text,
 * while list_bn gives the sort letters used for section indexing. An entry at a given position in
 * one list is taken to match the entry at the same position in the other, so list_bn must hold at
 * least getCount() items. updateListView swaps only list; list_bn and list_All keep the references
 * passed at construction. The selection map is static, so every instance and both static accessors
 * share one map.
 */
package Adapter;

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

public class TongXunLuFragmentAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    private List<ListBean> list;
    private List<SortModel> list_bn;
    private List<ListBean> list_All;

    private IDialogControl dialogControl;
    /**
     * Shared by all instances; setIsSelected replaces it for every one of them at once.
     */
    private static Map<Integer, Boolean> map = new HashMap();
    private String qx;

    public interface IDialogControl {
        void onShowDialog();

        void getPosition(String id);
    }

    public TongXunLuFragmentAdapter(Context context, List<ListBean> list, List<SortModel> list_bn, IDialogControl dialogControl) {
        this.context = context;
        this.list = list;
        // Starts as the same list object as list; updateListView never changes it.
        this.list_All = list;
        this.list_bn = list_bn;
        this.dialogControl = dialogControl;
    }

    //更新数据list
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static Map<Integer, Boolean> getIsSelected() {
        return map;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        TongXunLuFragmentAdapter.map = isSelected;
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
        // Read before the row is bound, so a position past the end of list_bn throws
        // IndexOutOfBoundsException even when list has that entry.
        SortModel mContent = list_bn.get(position);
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

        // 根据position获取首字母作为目录catalog
        int section = getSectionForPosition(position);

        viewholder.name.setText(list.get(position).getName());
        viewholder.TXLRYLB_id.setText(list.get(position).getID());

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
            // Forwards only the stored id; onShowDialog is not called from here.
            dialogControl.getPosition(id);
        }
    }


    /**
     * Takes the first character after trimming and uppercases it; a letter A–Z is returned as is
     * and anything else becomes "#", e.g. " bob" gives "B" and "3x" gives "#". A blank string
     * throws StringIndexOutOfBoundsException from substring.
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Scans list_bn from the start for the first entry whose uppercased first sort letter has the
     * char code sectionIndex, e.g. 65 matches "abc" or "Abc"; returns -1 when none of the first
     * getCount() entries match. An empty sort-letter string throws from charAt.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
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
        // Returns the char code of the first sort letter as stored, without uppercasing, so "Bx"
        // gives 66 and "bx" gives 98.
        return list_bn.get(position).getSortLetters().charAt(0);
    }

}
