/*
 * Drives a person picker. Rows show each ListBean's name and ID, a checkbox whose state comes from
 * a static index-to-Boolean map, and a section index read from a parallel SortModel list.
 * Preselected IDs are turned into map entries when the adapter is built (initDate) and again when
 * the list is replaced (initDate1 or initDate2). Tapping a row packs that one person's name, ID
 * and record into an Intent, sets result code 1500 on the hosting Activity and finishes it. The
 * map is static, so all instances and callers of getIsSelected or setIsSelected share one
 * selection state.
 */
package Adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sousuo.SortModel;

public class XuanZeRenYuanActivityAdapter extends BaseAdapter implements SectionIndexer {
    private Activity context;
    /**
     * Set from the constructor's list and never reassigned, so it keeps the first list while list
     * may later hold another. Map keys in initDate1 and the checkbox lookup in getView are indexes
     * into this list.
     */
    private List<ListBean> list_All;
    private List<ListBean> list;
    private List<SortModel> list_bn;
    private ArrayList<String> name_list;
    private ArrayList<String> id_list;
    private String qx;
    /**
     * Static, so it outlives any one adapter and is read and written by every instance.
     */
    private static Map<Integer, Boolean> map = new HashMap<>();
    private XuanZeRenYuanAdapter.IDialogControl dialogControl;


    public XuanZeRenYuanActivityAdapter(Activity context, List<ListBean> list, List<SortModel> list_bn, ArrayList<String> name_list, ArrayList<String> id_list) {
        this.context = context;
        this.list = list;
        // Both fields point to the same List object until an update assigns a new list to list.
        this.list_All = list;
        this.list_bn = list_bn;
        this.name_list = name_list;
        this.id_list = id_list;
        initDate();
        Log.e("warn", list_bn.size() + ":" + list.size());
    }

    public void updateListView(List<ListBean> list, ArrayList<String> name_list, ArrayList<String> id_list) {
        this.list = list;
        this.name_list = name_list;
        this.id_list = id_list;
        initDate1(list, name_list, id_list);
        notifyDataSetChanged();
    }

    public void updateListView1(List<ListBean> list, ArrayList<String> name_list, ArrayList<String> id_list) {
        this.list = list;
        this.name_list = name_list;
        this.id_list = id_list;
        initDate2(list, name_list, id_list);
        notifyDataSetChanged();
    }

    //初始化时对item进行判断处理
    private void initDate() {
        // Row i is marked true when any preselected ID equals its ID, and false otherwise; if
        // name_list or id_list is null, every row is false. Example: row IDs [a, b, c] with
        // id_list [b] give {0:false, 1:true, 2:false}. isEQ is reset after each row so a match
        // does not carry over.
        boolean isEQ = false;
        for (int i = 0; i < list.size(); i++) {
            if (name_list == null || id_list == null) {
                map.put(i, false);
            } else {
                for (int j = 0; j < id_list.size(); j++) {
                    if (id_list.get(j).equals(list.get(i).getID())) {
                        map.put(i, true);
                        isEQ = true;
                        break;
                    }
                }
                if (!isEQ) {
                    map.put(i, false);
                }
                isEQ = false;
            }
        }
    }

    //搜索后对每个item进行处理
    private void initDate1(List<ListBean> list, ArrayList<String> name_list, ArrayList<String> id_list) {
        boolean isEQ = false;
        // First gathers the IDs of rows in the new list that are preselected, then sets true at
        // the matching index in list_All, not in the new list. Example: list_All IDs [a, b, c],
        // new list [c] and id_list [c] give list_id [c] and map[2]=true. Only true is written, so
        // entries already in the map keep their values.
        List<String> list_id = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            if (!(name_list == null || id_list == null)) {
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

    //按已选id重新设置每个item的选中状态
    private void initDate2(List<ListBean> list, ArrayList<String> name_list, ArrayList<String> id_list) {
        // Keys here are indexes into the given list, and each visited row gets true or false. If
        // name_list or id_list is null the loop writes nothing and the map keeps its earlier
        // entries.
        boolean isEQ = false;
        for (int i = 0; i < list.size(); i++) {
            if (!(name_list == null || id_list == null)) {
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

    public static Map<Integer, Boolean> getIsSelected() {
        return map;
    }

    /**
     * Replaces the shared map for every instance, including adapters already on screen.
     */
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // position indexes both list and list_bn, so the two are read as parallel lists, and
        // list_bn must be at least as long as list.
        SortModel mContent = list_bn.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.renyuanliebiaoadapter_layout, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.RYLB_name);
            viewHolder.ck = (CheckBox) convertView.findViewById(R.id.Lb_CHECK);
            viewHolder.XZRY_LL = (LinearLayout) convertView.findViewById(R.id.XZRY_LL);
            viewHolder.rp_id = (TextView) convertView.findViewById(R.id.rp_id);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //获取position对应的首字母的Char ASCII值
        int section = getSectionForPosition(position);
        viewHolder.name.setText(list.get(position).getName());
        viewHolder.rp_id.setVisibility(View.VISIBLE);
        viewHolder.rp_id.setText(list.get(position).getID());
        // Set anew on each bind. It reads the ID from rp_id at click time, which holds the ID of
        // the record now bound to this recycled row.
        viewHolder.XZRY_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getID().equals(viewHolder.rp_id.getText().toString())) {
                        if (name_list == null) {
                            name_list = new ArrayList<String>();
                            name_list.add(list.get(i).getName());
                        } else {
                            // clear() empties the list object in place, and that object is the one
                            // passed to the constructor or updateListView, so the caller's list
                            // ends up with only this name; id_list below works the same way.
                            name_list.clear();
                            name_list.add(list.get(i).getName());
                        }
                        if (id_list == null) {
                            id_list = new ArrayList<String>();
                            id_list.add(list.get(i).getID());
                        } else {
                            id_list.clear();
                            id_list.add(list.get(i).getID());
                        }
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("name", name_list);
                        intent.putStringArrayListExtra("id", id_list);
                        // The cast requires ListBean to implement Serializable, or a
                        // ClassCastException is thrown.
                        intent.putExtra("listbean", (Serializable) list.get(i));
                        // The caller gets code 1500 with "name" and "id" lists, each holding just
                        // the tapped person, plus the record under "listbean".
                        context.setResult(1500, intent);
                        context.finish();
                    }
                }
            }
        });

        // Finds the row's list_All index by matching names, then reads the map at that index; with
        // duplicate names the first match wins.
        for (int i = 0; i < list_All.size(); i++) {
            if (list_All.get(i).getName().equals(list.get(position).getName())) {
                viewHolder.ck.setChecked(map.get(i));
                break;
            }
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans the first getCount() entries of list_bn, upper-cases each sort string's first
        // character, and returns the first index whose character code equals sectionIndex. For
        // example, "b" becomes 'B', which matches 66. Returns -1 when none match.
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
        // Returns the code of the first character as stored, without upper-casing, so "A" gives 65
        // and "a" gives 97. An empty sort string throws StringIndexOutOfBoundsException.
        return list_bn.get(position).getSortLetters().charAt(0);
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     *
     * @param str
     * @return
     */
    private String getAlpha(String str) {
        // Example: " bob" becomes "B" and "张三" becomes "#". A string that is empty after trimming
        // makes substring throw StringIndexOutOfBoundsException.
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    private static class ViewHolder {
        private TextView name, rp_id;
        private CheckBox ck;
        private LinearLayout XZRY_LL;
    }

    public interface IDialogControl {
        void onShowDialog();

        void getPosition(CheckBox v, String Name);
    }

    private class MyListen implements View.OnClickListener {
        CheckBox ck;
        String Name;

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
