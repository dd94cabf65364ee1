/*
 * Shows menu entries, each with an icon and a name. Every icon view is sized to one height
 * computed in the constructor. The entry whose menu ID is "813" gets a bold name, and when an
 * Animation was supplied its icon plays that animation. All other rows are reset to plain text
 * with no animation.
 */
package Adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class yy_CYongGongNengAdapter extends BaseAdapter {
    private Information info;
    Animation anim;
    private int height = 0;
    private Context context;
    private List<Information> list;

    public yy_CYongGongNengAdapter(Context context, List<Information> list, int height,
                                   Animation anim) {

        this.context = context;
        this.list = list;
        // Subtracts the values GongGongLei.dip2px(15) and sp2px(24) return for this context from
        // the given height. For example, with height 300 and results of 30 and 48, each icon's
        // height becomes 222.
        this.height = height - GongGongLei.dip2px(15, context) - GongGongLei.sp2px(24, context);

        this.anim = anim;
    }

    public void updateListView(List<Information> list) {
        this.list = list;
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
            convertView = LayoutInflater.from(this.context).inflate(R.layout.changyonggongnengadapter_layout, null);

            holder.YY_MeauIV = (ImageView) convertView
                    .findViewById(R.id.yy_cygniv);
            holder.YY_MeauName = (TextView) convertView
                    .findViewById(R.id.yy_cygntv);    //菜单名称

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The height is applied on every bind, recycled views included.
        GongGongLei.setRelativeLayoutHeight(holder.YY_MeauIV, height);

        holder.YY_MeauIV.setImageResource(list.get(position).getImageResours());
        holder.YY_MeauName.setText(list.get(position).getMenuName());

        // 菜单 813 在有动画时加粗名称并播放动画
        if (list.get(position).getMenuID().equals("813")) {
            if (anim != null) {
                holder.YY_MeauName.getPaint().setFakeBoldText(true);
                // The same Animation instance is shared and started on whichever view currently
                // shows entry 813.
                holder.YY_MeauIV.startAnimation(anim);
            } else {
                TextPaint tp = holder.YY_MeauName.getPaint();
                tp.setFakeBoldText(false);
                anim = null;
            }
        } else {
            // Bold text and any running animation are reset because this recycled view may have
            // shown entry 813 before.
            TextPaint tp = holder.YY_MeauName.getPaint();
            tp.setFakeBoldText(false);
            holder.YY_MeauIV.clearAnimation();
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView YY_MeauIV;
        private TextView YY_MeauName;
    }

}
