/*
 * Shows menu entries from Information objects in a popup list, each with an icon, a name and a
 * numeric badge. The badge is a QBadgeView bound to the row's badge text view, created once when
 * the row is inflated. Recycled rows come back through a ViewHolder in the tag and are fully
 * rebound, so no earlier image, name or count remains.
 */
package Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class NewYingYongpopWindowAdapter extends BaseAdapter {

    private Context context;
    private List<Information> list;
    private int height = 0;
    private Information info;

    public NewYingYongpopWindowAdapter(Context context, List<Information> lists) {
        this.context = context;
        this.list = lists;
    }

    /**
     * Replaces the list reference and triggers a redraw, so getCount and getView read the new
     * list.
     */
    public void updateListView(List<Information> lists) {
        this.list = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.newyingyongpopadapter_layout,null);
            holder.YY_MeauIV = (ImageView)convertView.findViewById(R.id.YY_MeauIV1);
            holder.YY_MeauName = (TextView)convertView.findViewById(R.id.YY_MeauName1);
            holder.newYY_badge = (TextView)convertView.findViewById(R.id.newYY_badge1);
            // Binds the badge to the newYY_badge1 text view, so the count is drawn on that view
            // rather than on the icon.
            holder.main_badge = new QBadgeView(context).bindTarget(convertView.findViewById(R.id.newYY_badge1));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The image is set on every bind, so getImageResours must return a valid drawable resource
        // ID.
        holder.YY_MeauIV.setImageResource(list.get(position).getImageResours());
        holder.YY_MeauName.setText(list.get(position).getMenuName());

        // A non-empty badge text must parse as an int. An empty string or null shows no badge.
        String badge = list.get(position).getBadge();
        // A badge text of "3" shows the number 3, and setting 0 clears a count left by a recycled
        // row.
        holder.main_badge.setBadgeNumber(TextUtils.isEmpty(badge) ? 0 : Integer.parseInt(badge));
        // The true flag makes 10 an sp value, so the badge text scales with the user's font-size
        // setting.
        holder.main_badge.setBadgeTextSize(10F, true);
        return convertView;
    }

    private class ViewHolder {
        private ImageView YY_MeauIV;
        private TextView YY_MeauName,newYY_badge;
        Badge main_badge;
    }
}
