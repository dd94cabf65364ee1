/*
 * List adapter that fills each row with a ListBean's pay type name, pay number and report date,
 * and shows the date with every letter T swapped for a space.
 */
package bean;

import android.content.Context;

import com.belrivia.wyp.oa.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class CommonAdapter1 extends CommonAdapter<ListBean> {
    // 格式化时间
    private String formattedTime;
    // 备注
    private String payBz;

    public CommonAdapter1(Context context, int layoutId, List<ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ListBean item, int position) {
        holder.setText(R.id.tv_jiayoujilu_shuliang, item.getPayTypeName());
        // 格式化时间
        String reportDate = item.getReportDate();
        // formattedTime is reset from each item before use, so nothing carries over between rows;
        // reportDate must not be null because contains is called on it.
        formattedTime = reportDate;
        if (reportDate.contains("T")) {
            formattedTime = reportDate.replace('T', ' ');
        }
        holder.setText(R.id.tv_jiayoujilu_RMB, item.getPayNumber());
        holder.setText(R.id.tv_jiayoujilu_shiJian, formattedTime);
    }
}
