/*
 * Shows a four-column table in a ListView: row 0 is a fixed header and each later row renders list
 * entry position − 1. The constructor works out one usable width, the screen width minus 26 dp. On
 * every bind, getView splits that width into four equal columns, then sizes the row container and
 * the item_cgjhhx line to the four columns plus 6 dp. A data row whose approval state is "审批完成"
 * gets a fresh ZhangDanMingXiHuiZongFuZeRenAdapter built from that entry's getImgUrl() in its
 * nested ExpandNoClickListView; for other rows the nested list is hidden.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

import utils.ExpandNoClickListView;

public class ZangDanMingXiHuiZongLiebiaoDetailsAdapter extends BaseAdapter {
    private Context context;  //定义Context
    private  int Height = 0;
    /**
     * Usable table width in pixels, set once in the constructor and not recalculated; every column
     * width in getView is derived from it.
     */
    private  int width = 0;
    /**
     * Must not be null: getCount calls size() on it and getView reads entries at position − 1.
     */
    private List<ListBean> list; // 定义一个集合用于接值

    public  ZangDanMingXiHuiZongLiebiaoDetailsAdapter( Context context, List<ListBean> list  ) {
        super();
        this.context = context;
        this.list = list;
        width = GongGongLei.getScreenWidth(context);
        // For example, a 1080 px screen where dip2px(26) returns 78 leaves 1002 px.
        width = width - GongGongLei.dip2px(26,context);
    }

    /**
     * Replaces only the list reference and keeps the width computed in the constructor.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;      //将传的值赋值给类中的list
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list still yields 1, so the header is always drawn; data position p maps to
        // list index p − 1.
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
                    R.layout.zhnagdanmingxihuizongliebiaodetailsnew_layout, null);
            //绑定V  R lid
            holder.cgjh_clmc_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_clmc_tv);
            holder.cgjh_pz_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_pz_tv);
            holder.cgjh_dw_tv = (ExpandNoClickListView) convertView
                    .findViewById(R.id.cgjh_dw_tv);//负责人
            holder.item_cgjh = (LinearLayout) convertView
                    .findViewById(R.id.item_cgjh);
            holder.first_x = (TextView) convertView
                    .findViewById(R.id.first_x);
            holder.item_cgjhhx = (TextView) convertView
                    .findViewById(R.id.item_cgjhhx);
            holder.cgjh_dw_tvLL = (RelativeLayout) convertView
                    .findViewById(R.id.cgjh_dw_tvLL);//负责人

            holder.cgjh_dw_tvt = (TextView) convertView
                    .findViewById(R.id.cgjh_dw_tvt);//负责人
            holder.cgjh_dj_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_dj_tv);//审核状态

            // The holder is kept in the row view's tag, so a recycled convertView skips the
            // findViewById calls.
            convertView.setTag(holder);
        } else {
            //当View不为空时,利用Holder获取保存的数据,利用Holder减少FindViewByid,提高效率
            holder = (ViewHolder) convertView.getTag();
        }
        //动态设置各列宽度
        int width_1 = width/4;
        // Integer division drops the remainder: with width 1002 each column gets 250 px. The third
        // column is its RelativeLayout wrapper, so it is sized through setWidth2.
        setWidth1(holder.cgjh_clmc_tv, width_1);
        setWidth1(holder.cgjh_pz_tv, width_1);
        setWidth2(holder.cgjh_dw_tvLL, width_1);
        setWidth1(holder.cgjh_dj_tv,width_1);
        // Row width is four whole columns plus 6 dp, not the original width: 4 × 250 = 1000 px
        // plus dip2px(6), so the division remainder is lost.
        width_1 = width_1 + width_1 + width_1 +GongGongLei.dip2px(6,context)+ width_1;
        setWidth(holder.item_cgjh,width_1);
        setWidth1(holder.item_cgjhhx, width_1);

        // Both branches set visibility, background and text colors on the same views, because a
        // recycled view may come from the other kind of row.
        if(position==0){
            holder.cgjh_dw_tvt.setVisibility(View.VISIBLE);
            // In the header, the 负责人 column shows the plain label cgjh_dw_tvt in place of the
            // nested list.
            holder.cgjh_dw_tv.setVisibility(View.GONE);
            holder.item_cgjh.setBackgroundColor(context.getResources()
                    .getColor(R.color.baise));
            holder.cgjh_clmc_tv.setText("部门");
            holder.cgjh_pz_tv.setText("总额");
            holder.cgjh_dw_tvt.setText("负责人");
            holder.cgjh_dj_tv.setText("审批状态");
            holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
            holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
            holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
            holder.cgjh_dj_tv.setTextColor(context.getResources().getColor(
                    R.color.black));

        }else{
            holder.cgjh_dw_tvt.setVisibility(View.GONE);
            //给当前条目赋值
            holder.item_cgjh.setBackgroundColor(context.getResources()
                    .getColor(R.color.white));
            holder.cgjh_clmc_tv.setText(list.get(position-1).getDepartName());
            holder.cgjh_pz_tv.setText(list.get(position-1).getZongEr());
            holder.cgjh_dj_tv.setText(list.get(position-1).getSH_State());
            // getSH_State() must not be null here, and only an exact match of "审批完成" shows the
            // nested list.
            if(list.get(position-1).getSH_State().equals("审批完成")){
                holder.cgjh_dw_tv.setVisibility(View.VISIBLE);
                // A new nested adapter is built on every bind of such a row, so the sublist always
                // reflects the current entry.
                ZhangDanMingXiHuiZongFuZeRenAdapter Adapter = new ZhangDanMingXiHuiZongFuZeRenAdapter(context,list.get(position-1).getImgUrl());
                holder.cgjh_dw_tv.setAdapter(Adapter);
            }else{
                // Hidden explicitly because a recycled view may still hold a previous row's
                // sublist.
                holder.cgjh_dw_tv.setVisibility(View.GONE);
            }
            holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
            holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
            holder.cgjh_dj_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
        }


        return convertView;//返回事项列表中的View
    }

    /**
     * The view's parent must be a LinearLayout, since its layout params are cast to
     * LinearLayout.LayoutParams; any other parent makes the cast throw ClassCastException. Setting
     * the params back triggers a new layout pass.
     */
    private void setWidth(LinearLayout view, int width) {
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) view.getLayoutParams(); //取控件view当前的布局参数
        linearParams.width = width;// 控件的宽设成传入的宽度
        view.setLayoutParams(linearParams);

    }

    private void setWidth1( TextView view, int width) {
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) view.getLayoutParams(); //取控件view当前的布局参数
        linearParams.width = width;// 控件的宽设成传入的宽度
        view.setLayoutParams(linearParams);

    }

    /**
     * Takes a RelativeLayout, but the LinearLayout params cast means this wrapper must sit inside
     * a LinearLayout.
     */
    private void setWidth2( RelativeLayout view, int width) {
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) view.getLayoutParams(); //取控件view当前的布局参数
        linearParams.width = width;// 控件的宽设成传入的宽度
        view.setLayoutParams(linearParams);

    }

    /**
     * One holder per inflated row view, caching the views found in the row layout.
     */
    private class ViewHolder {
        private TextView cgjh_clmc_tv;
        private TextView cgjh_pz_tv;
        private ExpandNoClickListView cgjh_dw_tv;
        private TextView cgjh_sl;
        private LinearLayout item_cgjh;
        private  TextView first_x;
        private  TextView item_cgjhhx;
        private RelativeLayout cgjh_dw_tvLL;
        private TextView cgjh_dw_tvt;
        private TextView cgjh_dj_tv;
    }

}
