/*
 * Draws one row per ListBean project with four horizontal bars: a completion bar from WCL, an
 * always-full bar, and two payment bars from HK_Money and FK_Money as shares of ProjectMoney. Each
 * bar pairs a background TextView set to a common full width with a foreground TextView scaled to
 * the ratio and capped at that width. The full width comes from the screen, which is why the
 * context must be an Activity. setKuanAndGao performs every width change and initdata writes the
 * percent labels.
 */
package Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.math.BigDecimal;
import java.util.List;

public class TuBiaoActivityAdapter extends BaseAdapter {

    /**
     * Typed as Activity because getView needs getWindowManager to read the screen width.
     */
    private Activity context;
    private List<ListBean> list;

    public TuBiaoActivityAdapter(Activity context, List<ListBean> list) {
        this.context = context;
        this.list = list;

    }

    //更新数据list
    public void updateListView(List<ListBean> list) {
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
        final ViewHolder viewholder;
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tubiaoadapter_layout, null);
            viewholder.SCTB_BiLi_num1 = (TextView) convertView.findViewById(R.id.SCTB_BiLi_num1);
            viewholder.SCTB_ProjectName = (TextView) convertView.findViewById(R.id.SCTB_ProjectName);
            viewholder.SCTB_BiLi = (TextView) convertView.findViewById(R.id.SCTB_BiLi);
            viewholder.SCTB_BiLi_num = (TextView) convertView.findViewById(R.id.SCTB_BiLi_num);
            viewholder.TB_HTE = (TextView) convertView.findViewById(R.id.TB_HTE);
            viewholder.TB_HTE_num = (TextView) convertView.findViewById(R.id.TB_HTE_num);
            viewholder.TB_HTE_num1 = (TextView) convertView.findViewById(R.id.TB_HTE_num1);
            viewholder.TB_HKJD = (TextView) convertView.findViewById(R.id.TB_HKJD);
            viewholder.TB_HKJD_num = (TextView) convertView.findViewById(R.id.TB_HKJD_num);
            viewholder.TB_HKJD_num1 = (TextView) convertView.findViewById(R.id.TB_HKJD_num1);
            viewholder.TB_fkJD = (TextView) convertView.findViewById(R.id.TB_fkJD);
            viewholder.TB_fkJD_num = (TextView) convertView.findViewById(R.id.TB_fkJD_num);
            viewholder.TB_fkJD_num1 = (TextView) convertView.findViewById(R.id.TB_fkJD_num1);
            viewholder.TB_HTE_BG = (TextView) convertView.findViewById(R.id.TB_HTE_BG);
            viewholder.SCTB_BiLi_BG = (TextView) convertView.findViewById(R.id.SCTB_BiLi_BG);
            viewholder.TB_HKJD_BG = (TextView) convertView.findViewById(R.id.TB_HKJD_BG);
            viewholder.TB_fkJD_BG = (TextView) convertView.findViewById(R.id.TB_fkJD_BG);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        WindowManager wm = this.context.getWindowManager();
        // Screen width in pixels.
        int width = wm.getDefaultDisplay().getWidth();
        viewholder.SCTB_ProjectName.setText(list.get(position).getProjectName());
        //总长度
        width = width / 2 - GongGongLei.dip2px(70, context);
        // The full bar width is half the screen minus 70dp; e.g. a 1080 px screen where dip2px(70)
        // gives 210 yields 540 - 210 = 330 px.
        setKuanAndGao(viewholder.TB_HTE_BG, width);
        setKuanAndGao(viewholder.SCTB_BiLi_BG, width);
        setKuanAndGao(viewholder.TB_HKJD_BG, width);
        setKuanAndGao(viewholder.TB_fkJD_BG, width);
        // Starts at 0 so a WCL of "0" draws an empty completion bar.
        int readWidth = 0;
        // Only the exact string "0" takes this branch; "0.0" goes through the ratio and also gives
        // 0. A non-numeric WCL throws NumberFormatException from Float.valueOf.
        if (list.get(position).getWCL().equals("0")) {
            viewholder.SCTB_BiLi_num.setText("0%");
        } else {
            //完成率转换后长度
            float f = Float.valueOf(list.get(position).getWCL()) / 100f;
            float readWidth1 = (width) * f;
            // The bar is capped but the label keeps the raw value: with width 330, WCL "45" gives
            // 148.5, cut to 148 px with "45%", while "150" gives 330 px with "150%".
            if (f > 1) {
                readWidth1 = width;
            }
            readWidth = (int) readWidth1;
            viewholder.SCTB_BiLi_num.setText(list.get(position).getWCL() + "%");
        }
        //进度条1
        setKuanAndGao(viewholder.SCTB_BiLi, readWidth);
        // The float overload prints 100.0F, so this label always reads "100.0%".
        initdata(width, viewholder.TB_HTE_num1, viewholder.TB_HTE_num, 100.0F);
        //进度条2
        setKuanAndGao(viewholder.TB_HTE, width);

        //回款额
        if (list.get(position).getHK_Money().equals("") || list.get(position).getHK_Money().equals("0") || list.get(position).getProjectMoney().equals("") || list.get(position).getProjectMoney().equals("0")) {
            // An empty or "0" HK_Money or ProjectMoney leaves the bar empty, so the ratio below
            // never divides by a ProjectMoney of exactly "0".
            setKuanAndGao(viewholder.TB_HKJD, 0);
            viewholder.TB_HKJD_num.setText("0%");
        } else {
            //完成率转换后长度
            float f = Float.valueOf(list.get(position).getHK_Money()) / Float.valueOf(list.get(position).getProjectMoney());
            float readWidth1 = (width) * f;
            if (f > 1) {
                readWidth1 = width;
            }
            readWidth = (int) readWidth1;
            float wcl = f * 100;
            BigDecimal b = new BigDecimal(wcl);
            // E.g. HK_Money "250" over ProjectMoney "1000" gives f 0.25, a bar of 82.5 cut to 82
            // px, and 25.0; rounding half-up to two places trims float noise such as a value near
            // 33.3333 to 33.33.
            double wcl_num = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The label shows the true ratio even when the bar is capped, e.g. 1500 over 1000
            // gives a 330 px bar with "150.0%".
            initdata(readWidth, viewholder.TB_HKJD_num1, viewholder.TB_HKJD_num, wcl_num);
            setKuanAndGao(viewholder.TB_HKJD, readWidth);
        }
        //付款额
        if (list.get(position).getFK_Money().equals("") || list.get(position).getFK_Money().equals("0") || list.get(position).getProjectMoney().equals("") || list.get(position).getProjectMoney().equals("0")) {
            // Same guard as the payment bar above, applied to FK_Money.
            setKuanAndGao(viewholder.TB_fkJD, 0);
            viewholder.TB_fkJD_num.setText("0%");
        } else {
            //完成率转换后长度
            float f = Float.valueOf(list.get(position).getFK_Money()) / Float.valueOf(list.get(position).getProjectMoney());
            float readWidth1 = (width) * f;
            if (f > 1) {
                readWidth1 = width;
            }

            readWidth = (int) readWidth1;
            float wcl = f * 100;
            BigDecimal b = new BigDecimal(wcl);
            double wcl_num = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // Same ratio, cap and rounding as the payment bar above, taken from FK_Money.
            initdata(readWidth, viewholder.TB_fkJD_num1, viewholder.TB_fkJD_num, wcl_num);
            setKuanAndGao(viewholder.TB_fkJD, readWidth);
        }

        return convertView;
    }

    private void initdata(int readWidth, TextView SCTB_BiLi_num1, TextView SCTB_BiLi_num, float bili) {
        // Both overloads only write the value with "%" to the second TextView; readWidth and the
        // first TextView do not change the result.
        SCTB_BiLi_num.setText(bili + "%");
    }

    private void initdata(int readWidth, TextView SCTB_BiLi_num1, TextView SCTB_BiLi_num, double bili) {
        SCTB_BiLi_num.setText(bili + "%");
    }


    private static class ViewHolder {
        private TextView SCTB_BiLi, SCTB_BiLi_num1, SCTB_BiLi_num, SCTB_ProjectName, TB_HTE, TB_HKJD, TB_fkJD, TB_HTE_num, TB_HTE_num1, TB_HKJD_num1,
                TB_HKJD_num, TB_fkJD_num, TB_fkJD_num1, TB_HTE_BG, SCTB_BiLi_BG, TB_HKJD_BG, TB_fkJD_BG;
    }

    //动态设置控件的宽(相对布局)：
    private void setKuanAndGao(TextView ll, int width) {
        // The cast requires each bar's parent to be a RelativeLayout; params from any other parent
        // throw ClassCastException.
        RelativeLayout.LayoutParams linearParams_third = (RelativeLayout.LayoutParams) ll.getLayoutParams(); //取控件当前的布局参数
        linearParams_third.width = width;// 控件的宽
        // Setting the params again makes the view request a new layout, so the new width is
        // applied.
        ll.setLayoutParams(linearParams_third);
    }

}
