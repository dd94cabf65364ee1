/*
 * List adapter binding a RenWu's three count and category fields, a time shown with each T
 * replaced by a space, and a note shown as one space when it equals "anyType{}".
 */
package bean;

import android.content.Context;

import com.belrivia.wyp.oa.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class CommonAdapter4 extends CommonAdapter<RenWu> {
    private String sbsj;
    private String bz;

    public CommonAdapter4(Context context, int layoutId, List<RenWu> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RenWu item, int position) {
        holder.setText(R.id.tv_rwsl, item.getRWSL());
        holder.setText(R.id.tv_rysl, item.getRYSL());
        holder.setText(R.id.tv_rylb, item.getRYNameLB());
        // 时间，去掉其中的T
        sbsj = item.getSBSJ();
        if (sbsj.contains("T")) {
            sbsj = sbsj.replace('T', ' ');
        }
        holder.setText(R.id.tv_sbsj, sbsj);
        // 备注
        bz = item.getBZ();
        if (bz.equals("anyType{}")) {
            bz = " ";
        }
        holder.setText(R.id.tv_bz, bz);


    }
}
