/*
 * List adapter that binds an XMGL_ban's project name, person name, project type and amount to one
 * row, plus a fifth text shown as a single space when it equals "anyType{}".
 */
package bean;

import android.content.Context;

import com.belrivia.wyp.oa.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class CommonAdapter3 extends CommonAdapter<XMGL_ban> {
    private String projectJFRY;

    public CommonAdapter3(Context context, int layoutId, List<XMGL_ban> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, XMGL_ban item, int position) {
        holder.setText(R.id.tv_XiangMuName, item.getProjectName());
        holder.setText(R.id.tv_fuzeren, item.getName());
        holder.setText(R.id.tv_xiangmuLixing, item.getProjectType());
        holder.setText(R.id.tv_xiangmujine, item.getProjectMoney());
        // Reassigned for every row, so the field holds only the last bound value; getProjectJFRY
        // must not return null because equals is called on it.
        projectJFRY = item.getProjectJFRY();
        if (projectJFRY.equals("anyType{}")) {
            projectJFRY = " ";
        }
        holder.setText(R.id.tv_jiafangren, projectJFRY);

    }
}
