/*
 * Lists each Person with their name and their punch times for the day, one row per person. Rows
 * come from the Person list held here, and updateListView replaces that list and redraws. Each row
 * reuses a shared text layout.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.List;

import bean.ListBean;
import bean.Person;

/** The people of an expense and their punch times of that day (Person.getLIBEAN()). */
public class DanJuChaKanHuaXiaoDaKaLbAdapter extends BaseAdapter {
    private Context context;
    private List<Person> list;

    public DanJuChaKanHuaXiaoDaKaLbAdapter(Context context, List<Person> list) {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<Person> list) {
        this.list = list;
        notifyDataSetChanged();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.danjuwenben_layout, null);
        }
        // The layout's icon has no use in punch rows, so it is hidden on every bind, including for
        // recycled rows.
        convertView.findViewById(R.id.danju_item_iv).setVisibility(View.GONE);
        Person p = list.get(position);
        ((TextView) convertView.findViewById(R.id.danju_item_tv1)).setText(p.getName());
        StringBuilder times = new StringBuilder();
        // A null or empty punch list shows the fixed no-record text instead of an empty cell.
        if (p.getLIBEAN() == null || p.getLIBEAN().isEmpty()) {
            times.append("无打卡记录");
        } else {
            for (ListBean lb : p.getLIBEAN()) {
                // A newline is added only between entries. For two records t1 and t2 the text
                // becomes t1, a newline, then t2, with no break after the last one.
                times.append(times.length() == 0 ? "" : "\n").append(lb.getDaKa_DateTime());
            }
        }
        ((TextView) convertView.findViewById(R.id.danju_item_tv2)).setText(times.toString());
        return convertView;
    }
}
