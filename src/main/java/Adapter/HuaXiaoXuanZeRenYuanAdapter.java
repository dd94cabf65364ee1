/*
 * Backs a list of people with check boxes for picking several at once. Picks are kept twice: in a
 * static map from row index to checked state, and in the caller's parallel name_list and id_list,
 * which clicks edit in place. The constructor and the two update methods rebuild the map from
 * id_list. getView then reads each row's state by finding its ID in list_All. list_bn supplies
 * sort letters for section lookups and is read at the same positions as list.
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

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sousuo.SortModel;

public class HuaXiaoXuanZeRenYuanAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    /**
     * Static, so all instances share one selection map. initDate, initDate1, getView and the click
     * handler key it by list_All index, while initDate2 keys it by position in the list it is
     * given.
     */
    private static Map<Integer, Boolean> map = new HashMap<>();
    private List<ListBean> list;
    /**
     * Set only in the constructor, to the same object as list. The update methods replace list but
     * not this field, so IDs are always looked up in the starting list.
     */
    private List<ListBean> list_All;
    private List<SortModel> list_bn;
    /**
     * Parallel lists: the name at index j goes with the ID at index j. The adapter holds the
     * caller's references, so adds and removes made on click are seen by the caller.
     */
    private ArrayList<String> name_list;
    private ArrayList<String> id_list;
    //初始化布尔集合
    private void initDate() {
        // Example: list IDs [a, b, c] with id_list [c] give {0: false, 1: false, 2: true}. If
        // name_list or id_list is null, every row is set false.
        boolean isEQ = false;
        for (int i = 0; i < list.size(); i++) {
            if (name_list == null || id_list == null) {
                map.put(i, false);
            } else {
                for (int j = 0; j <id_list.size(); j++) {
                    if (id_list.get(j).equals(list.get(i).getID())) {
                        map.put(i, true);
                        isEQ = true;
                        break;
                    }
                }
                // isEQ carries across rows, so it is reset after a match; without that, every
                // later row would also count as matched.
                if (!isEQ) {
                    map.put(i, false);
                } else {
                    isEQ = false;
                }
            }
        }
    }

    private String qx;
    public interface IDialogControl {
        void getPosition(CheckBox ck, String Name);

        void onShowDialog();
    }
    private IDialogControl dialogControl;

    /**
     * list and list_All start as one object, so the positions initDate writes are also list_All
     * indexes.
     */
    public HuaXiaoXuanZeRenYuanAdapter(Context context, List<ListBean> list, List<SortModel> list_bn, ArrayList<String> name_list, ArrayList<String> id_list) {
        this.context = context;
        this.list = list;
        this.list_All = list;
        this.list_bn = list_bn;
        this.name_list = name_list;
        this.id_list = id_list;
        initDate();

    }

    /**
     * Replaces the shown rows and the selection lists, then redraws. initDate1 only sets entries
     * to true, so flags already in the map stay as they were.
     */
    public void updateListView(List<ListBean> list, ArrayList<String> name_list, ArrayList<String> id_list) {
        this.list = list;
        this.name_list = name_list;
        this.id_list = id_list;
        initDate1(list, name_list, id_list);
        notifyDataSetChanged();
    }

    /**
     * Unlike updateListView, this writes both true and false, keyed by position in the new list
     * rather than in list_All.
     */
    public void updateListView1(List<ListBean> list, ArrayList<String> name_list, ArrayList<String> id_list) {
        this.list = list;
        this.name_list = name_list;
        this.id_list =id_list;
        initDate2(list, name_list, id_list);
        notifyDataSetChanged();
    }

    /**
     * Works in two passes: collect IDs of given rows that appear in id_list, then set true at each
     * list_All index with such an ID. Example: rows [b, c], id_list [c, x], list_All [a, b, c]
     * give list_id [c], and only entry 2 is set. With a null name_list or id_list, nothing
     * changes.
     */
    private void initDate1(List<ListBean> list, ArrayList<String> name_list, ArrayList<String> id_list) {
        boolean isEQ = false;
        List<String> list_id = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (name_list == null || id_list == null) {

            } else {
                for (int j = 0; j < id_list.size(); j++) {
                    if (id_list.get(j).equals(list.get(i).getID())) {
                        isEQ = true;
                        break;
                    }
                }
                if (isEQ) {
                    list_id.add(list.get(i).getID());
                }
                isEQ = false;
            }
        }
        for (int i = 0; i < list_All.size(); i++) {
            for (int j = 0; j < list_id.size(); j++) {
                if (list_All.get(i).getID().equals(list_id.get(j))) {
                    map.put(i, true);
                    break;
                }
            }
        }
    }

    /**
     * With a null name_list or id_list, the map is left untouched.
     */
    private void initDate2(List<ListBean> list, ArrayList<String> name_list, ArrayList<String> id_list) {
        boolean isEQ = false;
        for (int i = 0; i < list.size(); i++) {
            if (name_list == null || id_list == null) {

            } else {
                for (int j = 0; j < id_list.size(); j++) {
                    if (id_list.get(j).equals(list.get(i).getID())) {
                        isEQ = true;
                        break;
                    }
                }
                if (isEQ) {
                    map.put(i, true);
                } else {
                    map.put(i, false);
                }
                isEQ = false;
            }
        }
    }

    /**
     * Returns the shared map itself, so a caller's edits reach every instance and the next
     * getView.
     */
    public static Map<Integer, Boolean> getIsSelected() {
        return map;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        HuaXiaoXuanZeRenYuanAdapter.map = isSelected;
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
        final ViewHolder viewHolder;
        final SortModel sortModel = list_bn.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.renyuanliebiaoadapter_layout, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.RYLB_name);
            viewHolder.ck = (CheckBox) convertView.findViewById(R.id.Lb_CHECK);
            viewHolder.XZRY_LL = (LinearLayout) convertView.findViewById(R.id.XZRY_LL);
            viewHolder.rp_id = (TextView) convertView.findViewById(R.id.rp_id);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        int section = getSectionForPosition(position);
        viewHolder.name.setText(this.list.get(position).getName() + "   (" + this.list.get(position).getDepartName() + ")");
        final ViewHolder finalViewHolder = viewHolder;
        //ll条目添加监听
        viewHolder.XZRY_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                // Clicks on the row layout toggle the box. The row is found in list_All by ID,
                // and the first ID match wins.
                if (finalViewHolder.ck.isChecked()) {//上一次选中
                    finalViewHolder.ck.setChecked(false);
                    for (int i = 0; i < list_All.size(); i++) {
                        if (list_All.get(i).getID().equals(list.get(position).getID())) {//找到状态改变项
                            map.put(i, false);//储存到状态列表
                            if (name_list != null & id_list != null) {
                                for (int j = 0; j < name_list.size(); j++) {//循环判断删除name，id
                                    if (name_list.get(j).equals(list_All.get(i).getName()) && id_list.get(j).equals(list_All.get(i).getID())) {//删除姓名和id
                                        name_list.remove(j);
                                        id_list.remove(j);
                                        return;
                                    }
                                }
                            }
                            return;
                        }
                    }
                } else {
                    finalViewHolder.ck.setChecked(true);
                    for (int i = 0; i < list_All.size(); i++) {
                        if (list_All.get(i).getID().equals(list.get(position).getID())) {//找到状态改变项
                            map.put(i, true);//储存到状态列表
                            if (name_list != null & id_list != null) {
                                // The pair is appended only if no existing pair matches on both
                                // name and ID, so checking the same person again adds no second
                                // copy.
                                boolean isEQ = false;
                                for (int j = 0; j < name_list.size(); j++) {
                                    if (name_list.get(j).equals(list_All.get(i).getName()) && id_list.get(j).equals(list_All.get(i).getID())) {//找到姓名和id
                                        isEQ = true;
                                        break;
                                    }
                                }
                                if (!isEQ) {
                                    name_list.add(list_All.get(i).getName());
                                    id_list.add(list_All.get(i).getID());
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });
        //按照存储在Map集合中的tag设置checkbox的选中状态
        for (int i = 0; i < list_All.size(); i++) {
            // A recycled row view still shows the previous row's box state, so the box is reset
            // from the map on every bind. The map is read at the list_All index found by ID.
            if (list_All.get(i).getID().equals(list.get(position).getID())) {
                viewHolder.ck.setChecked(map.get(i));
                break;
            }
        }
        return convertView;
    }


    private static class ViewHolder {
        private TextView name;
        private CheckBox ck;
        private LinearLayout XZRY_LL;
        private TextView rp_id;

    }

    /**
     * There is no section array; sections are character codes handled by the two methods below.
     */
    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Returns the first position whose sort letters, upper-cased, start with the character whose
     * code is section, or -1 if none does. Example: section 66 matches the first entry sorted
     * under "b" or "B". It scans list_bn for positions 0 to getCount() - 1.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list_bn.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return list_bn.get(position).getSortLetters().charAt(0);
    }

    /**
     * Takes the first character after trimming and upper-cases it, returning it only if it is A to
     * Z. Example: "  lee" gives "L", while "9th" gives "#".
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        //正则表达式，简单判断首字母是否为英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    private class MyListen implements View.OnClickListener {
        String Name;
        CheckBox ck;

        public MyListen(CheckBox ck, String Name) {
            this.ck = ck;
            this.Name = Name;
        }

        @Override
        public void onClick(View view) {
            dialogControl.getPosition(ck, Name);
        }
    }

}
