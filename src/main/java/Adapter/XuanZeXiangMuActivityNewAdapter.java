/*
 * Binds a list of projects for selection, showing each project's name and a check image taken from
 * its check string. The row layout also holds person and time views. getView looks these up and
 * keeps them in the holder, but writes only to the name and check views. updateListView swaps in a
 * new list and rebinds.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class XuanZeXiangMuActivityNewAdapter  extends BaseAdapter {

    private Context context;
    private List<ListBean> list;

    public XuanZeXiangMuActivityNewAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list appear after the next
     * notifyDataSetChanged.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();

    }

    @Override
    public Object getItem(int i) {
        // Null for every position, and getItemId gives 0 for all rows.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and cached in the holder stored as the view's
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xuanzexiangmunewadapter_layout, null);
            holder.XMGL_ProjectNAME = (TextView) convertView.findViewById(R.id.XZXM_ProjectNAME);
            holder.XMGL_person = (TextView) convertView.findViewById(R.id.XZXM_person);
            holder.XMGL_time = (TextView) convertView.findViewById(R.id.XZXM_time);
            holder.XZXM_ck= (ImageView) convertView.findViewById(R.id.XZXM_ck);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.XMGL_ProjectNAME.setText(list.get(position).getProjectName());
        // An exact match on "true" picks the check drawable; every other value, including "false",
        // shows check_no. Setting an image in both branches replaces whatever a recycled row
        // showed before.
        if (list.get(position).getCheck().equals("true")) {
            holder.XZXM_ck.setImageResource(R.drawable.check);
        } else {
            holder.XZXM_ck.setImageResource(R.drawable.check_no);
        }

        return convertView;
    }

    private void setWidth(RelativeLayout view,int width){
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;// 控件的宽强制设成width
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    private void setWidth1(RelativeLayout view,int width){
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;// 控件的宽强制设成width
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    /**
     * Holds one row's looked-up views; the XMGL_ fields are filled from the XZXM_ ids in the
     * layout.
     */
    private class ViewHolder {
        private TextView XMGL_ProjectNAME;
        private TextView XMGL_person;
        private TextView XMGL_time;
        private ImageView XZXM_ck;
    }
}
