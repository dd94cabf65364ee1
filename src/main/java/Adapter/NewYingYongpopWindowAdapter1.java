/*
 * RecyclerView adapter for the same popup menu rows: an icon, a name and a numeric badge per
 * Information item. onCreateViewHolder inflates the row, and the ViewHolder constructor looks up
 * the views and binds a QBadgeView once per holder, using the adapter's context. onBindViewHolder
 * fills the row and sets a click handler that forwards the tapped view and its bound position to
 * an optional listener registered through setOnItemClickListener.
 */
package Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class NewYingYongpopWindowAdapter1 extends RecyclerView.Adapter<NewYingYongpopWindowAdapter1.ViewHolder> {
    private List<Information> list;
    /**
     * listener是外部传进来的实例化对象
     */

    private OnRecyclerViewItemClickListener listener;
    /**
     * Read by the inner ViewHolder to build its QBadgeView, so the constructor must set it before
     * the first holder is created.
     */
    private Context context;

    /**
     * 自定义的点击事件接口
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the clicked view and the adapter position captured when that row was last
         * bound.
         */
        void onItemClick(View view, int posion);
    }

    /**
     * 设置监听事件的方法，用来接收外部对象传进来的实例
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // May be called before or after binding, because click handlers read the field only when a
        // click happens.
        this.listener = listener;
    }

    public NewYingYongpopWindowAdapter1(Context context, List<Information> lists) {
        this.list = lists;
        this.context = context;

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    @NonNull
    public NewYingYongpopWindowAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the root layout parameters be resolved
        // against the RecyclerView, while the RecyclerView does the attaching itself.
        return new NewYingYongpopWindowAdapter1.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.newyingyongpopadapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewYingYongpopWindowAdapter1.ViewHolder holder, int position1) {
        holder.YY_MeauIV.setImageResource(list.get(position1).getImageResours());
        holder.YY_MeauName.setText(list.get(position1).getMenuName());
        // Only null counts as no badge: an empty or non-numeric string throws
        // NumberFormatException from parseInt.
        if(list.get(position1).getBadge() != null){
            holder.main_badge.setBadgeNumber(Integer.parseInt(list.get(position1).getBadge()));
        }
        else{
            holder.main_badge.setBadgeNumber(0);
        }
        holder.main_badge.setBadgeTextSize(10F, true);
        // Each bind replaces the previous click handler on the recycled view. The new handler
        // reports position1 from this bind.
        holder.ItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position1);
                }
            }
        });
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's context field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView YY_MeauIV;
        private TextView YY_MeauName, newYY_badge;
        private RelativeLayout ItemClick;
        Badge main_badge;

        public ViewHolder(View itemView) {
            super(itemView);
            YY_MeauIV = (ImageView) itemView.findViewById(R.id.YY_MeauIV1);
            YY_MeauName = (TextView) itemView.findViewById(R.id.YY_MeauName1);
            newYY_badge = (TextView) itemView.findViewById(R.id.newYY_badge1);

            ItemClick = (RelativeLayout) itemView.findViewById(R.id.ItemClick);

            main_badge = new QBadgeView(context).bindTarget(itemView.findViewById(R.id.newYY_badge1));
        }

    }


}
