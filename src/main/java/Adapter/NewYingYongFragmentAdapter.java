/*
 * Shows app menu entries from Information objects, each with an icon, a name and a numeric badge
 * drawn by QBadgeView. The constructor derives a pixel height from the height it is given and
 * applies it to each row's badge text view on every bind. Rows are inflated once and reused
 * through a ViewHolder in the tag, which also keeps the badge bound to that row's icon.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class NewYingYongFragmentAdapter extends BaseAdapter {

    private Context context;
    private List<Information> list;
    /**
     * Holds the value derived in the constructor, which is used as the height of the newYY_badge
     * view in each row.
     */
    private int height = 0;
    private int item_hei = 0;
    private Information info;

    public NewYingYongFragmentAdapter(Context context, List<Information> lists,int height) {
        this.context = context;
        this.list = lists;
        // Takes half the given height and subtracts 18 dp and 12 sp converted to pixels by
        // GongGongLei. A given height of 800 leaves 400 minus those two pixel values.
        this.height = (height / 2 )- GongGongLei.dip2px(18,context) - GongGongLei.sp2px(12,context);
    }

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
            convertView = LayoutInflater.from(context).inflate(R.layout.newyingyongfragmentadapter_layout,null);
            holder.YY_MeauIV = (ImageView)convertView.findViewById(R.id.YY_MeauIV);
            holder.YY_MeauName = (TextView)convertView.findViewById(R.id.YY_MeauName);
            holder.newYY_badge = (TextView)convertView.findViewById(R.id.newYY_badge);
            // The badge is created once per inflated row and bound to the icon, so recycled rows
            // reuse the same badge object.
            holder.main_badge = new QBadgeView(context).bindTarget(convertView.findViewById(R.id.YY_MeauIV));
            holder.Item_Rl = (RelativeLayout)convertView.findViewById(R.id.Item_Rl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A value of -1 skips setImageResource, so the view keeps the drawable it already shows.
        if(list.get(position).getImageResours()!=-1){
            holder.YY_MeauIV.setImageResource(list.get(position).getImageResours());
        }
        holder.YY_MeauName.setText(list.get(position).getMenuName());
        // The height is applied on every bind, including binds of recycled rows.
        GongGongLei.setRelativeLayoutHeight1(holder.newYY_badge,height);
        Log.e("warn",list.get(position).getBadge()+"getBadge"+list.get(position).getMenuName());
        // getBadge must not be null; a non-empty value must parse as an int, or parseInt throws
        // NumberFormatException. An empty value sets 0, which clears any count left by a recycled
        // row.
        if(!list.get(position).getBadge().equals("")){
            holder.main_badge.setBadgeNumber(Integer.parseInt(list.get(position).getBadge()));
        }
        else{
            holder.main_badge.setBadgeNumber(0);
        }
        holder.main_badge.setBadgeTextSize(10F, true);

        return convertView;
    }
    private class ViewHolder {
        private ImageView YY_MeauIV;
        private TextView YY_MeauName,newYY_badge;
        RelativeLayout Item_Rl;
        Badge main_badge;
    }
}
