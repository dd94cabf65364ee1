/*
 * Shows a four-column list in a ListView: row 0 is a fixed header (申请人, 部门, 申请日期, 开单人), and each
 * later row renders list entry position − 1. Those rows use getUserName(), getDepartName(),
 * getTianBaoDate() and getOp_username(). The constructor works out a usable width, the screen
 * width minus 26 dp. getView gives each column a quarter of it and sizes the row container and the
 * item_cgjhhx line to four columns plus 6 dp. The cgjh_dj_tv and cgjh_dj_tvsx views in the shared
 * row layout are hidden on every bind.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class ZangDanMingXiHuiZongShenPiDetailsAdapter extends BaseAdapter {
    private Context context;  //定义Context
    private  int Height = 0;
    /**
     * Usable table width in pixels, set once in the constructor; all column widths in getView come
     * from it.
     */
    private  int width = 0;
    /**
     * Must not be null: getCount calls size() and getView indexes it at position − 1.
     */
    private List<ListBean> list; // 定义一个集合用于接值

    public  ZangDanMingXiHuiZongShenPiDetailsAdapter( Context context, List<ListBean> list) {
        super();
        this.context = context;
        this.list = list;
        width = GongGongLei.getScreenWidth(context);
        // For example, a 1080 px screen where dip2px(26) returns 78 leaves 1002 px, so each column
        // later gets 250 px.
        width = width - GongGongLei.dip2px(26,context);
    }

    /**
     * Replaces the list reference only; the width and header row stay as they were.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;      //将传的值赋值给类中的list
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The extra row is the header, so an empty list still shows one row.
        return list.size()+1; //集合长度加一行表头
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0; //返回条目的ID
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        //判断View是不是空,实现自定义View的封装,减少了findview的索引时间
        if (convertView == null) {
            holder = new ViewHolder();
            //将自定义界面添加进来
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.zhangdanmingxiitem_layout, null);
            //绑定V  R lid
            holder.cgjh_clmc_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_clmc_tv);
            holder.cgjh_pz_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_pz_tv);
            holder.cgjh_dw_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_dw_tv);
            holder.item_cgjh = (LinearLayout) convertView
                    .findViewById(R.id.item_cgjh);
            holder.first_x = (TextView) convertView
                    .findViewById(R.id.first_x);
            holder.last_x = (TextView) convertView
                    .findViewById(R.id.last_x);
            holder.item_cgjhhx = (TextView) convertView
                    .findViewById(R.id.item_cgjhhx);
            holder.cgjh_dj_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_dj_tv);
            holder.cgjh_zj_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_zj_tv);//开单人
            holder.cgjh_dj_tvsx = (TextView) convertView
                    .findViewById(R.id.cgjh_dj_tvsx);
            // The holder is kept in the view's tag so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            //当View不为空时,利用Holder获取保存的数据,利用Holder减少FindViewByid,提高效率
            holder = (ViewHolder) convertView.getTag();
        }
        //动态设置各列宽度
        holder.cgjh_dj_tv.setVisibility(View.GONE);
        // Both extra views are hidden for every row, header included, so only four columns share
        // the width.
        holder.cgjh_dj_tvsx.setVisibility(View.GONE);
        // Integer division drops the remainder, for example 1002 / 4 = 250.
        int width_1 = width/4;
        setWidth1(holder.cgjh_clmc_tv, width_1);
        setWidth1(holder.cgjh_pz_tv, width_1);
        setWidth1(holder.cgjh_dw_tv, width_1);
        setWidth1(holder.cgjh_zj_tv,width_1);
        // Four whole columns plus 6 dp: 4 × 250 = 1000 px plus dip2px(6), which can differ from
        // width by the lost remainder.
        width_1 = width_1 + width_1 + width_1 +GongGongLei.dip2px(6,context)+ width_1;
        setWidth(holder.item_cgjh,width_1);
        setWidth1(holder.item_cgjhhx, width_1);
        // Both branches set the same texts, backgrounds and colors, because a recycled view may
        // have shown the other kind of row.
        if(position==0){
            //给资料表头赋值
            holder.item_cgjh.setBackgroundColor(context.getResources()
                    .getColor(R.color.baise));
            // Header labels follow the same column order as the data getters in the other branch.
            holder.cgjh_clmc_tv.setText("申请人");
            holder.cgjh_pz_tv.setText("部门");
            holder.cgjh_dw_tv.setText("申请日期");
            holder.cgjh_zj_tv.setText("开单人");
            holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
            // The edge lines first_x and last_x take the header color here and gray in data rows.
            holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
            holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
            holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
            holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
            holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
            holder.cgjh_zj_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
        }else{
            //给当前条目赋值
            holder.item_cgjh.setBackgroundColor(context.getResources()
                    .getColor(R.color.white));
            // Data rows read list index position − 1, matching the extra header counted in
            // getCount.
            holder.cgjh_clmc_tv.setText(list.get(position-1).getUserName());
            holder.cgjh_pz_tv.setText(list.get(position-1).getDepartName());
            holder.cgjh_dw_tv.setText(list.get(position-1).getTianBaoDate());
            holder.cgjh_zj_tv.setText(list.get(position-1).getOp_username());
            holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
            holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
            holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
            holder.cgjh_zj_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
        }


        return convertView;//返回事项列表中的View
    }

    /**
     * The view's parent must be a LinearLayout, because its params are cast to
     * LinearLayout.LayoutParams; setting them back triggers a relayout.
     */
    private void setWidth(LinearLayout view, int width) {
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) view.getLayoutParams(); //取控件view当前的布局参数
        linearParams.width = width;// 控件的宽设成传入的宽度
        view.setLayoutParams(linearParams);

    }

    /**
     * Same width update as setWidth, for a TextView inside a LinearLayout.
     */
    private void setWidth1( TextView view, int width) {
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) view.getLayoutParams(); //取控件view当前的布局参数
        linearParams.width = width;// 控件的宽设成传入的宽度
        view.setLayoutParams(linearParams);

    }

    /**
     * One holder per inflated row view, caching the row layout's views.
     */
    private class ViewHolder {
        private TextView cgjh_clmc_tv;
        private TextView cgjh_pz_tv;
        private TextView cgjh_dw_tv;
        private TextView cgjh_sl;
        private TextView cgjh_dw;
        private TextView cgjh_dj_tv;
        private TextView cgjh_zj_tv;
        private TextView item_cgjhhx;
        private TextView cgjh_dj_tvsx;
        private LinearLayout item_cgjh;
        private  TextView first_x;
        private  TextView last_x;
    }

}
