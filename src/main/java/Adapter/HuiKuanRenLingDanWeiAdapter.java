/*
 * Shows one receipt per row: the unit, the amount after "回款金额:", the time, and a check icon. The
 * icon depends only on the row bean's getCheck string, so a caller changes selection by editing
 * that value and calling updateListView.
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

public class HuiKuanRenLingDanWeiAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    public HuiKuanRenLingDanWeiAdapter(Context context,List<ListBean> list){
        this.context=context;
        this.list=list;
    }
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns null, and getItemId returns 0, so row clicks must be resolved through position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.huikuandanweiliebiao_layout, null);
            viewHolder.XMGL_ProjectNAME = (TextView) convertView.findViewById(R.id.JSDW_ProjectNAME);
            viewHolder.XMGL_person = (TextView) convertView.findViewById(R.id.JSDW_LXRperson);
            viewHolder.JSDW_LXRpersonTel = (TextView) convertView.findViewById(R.id.JSDW_LXRpersonTel);
            viewHolder.XZXM_ck = (ImageView) convertView.findViewById(R.id.JSDW_ck);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        viewHolder.XMGL_ProjectNAME.setText(list.get(position).getHKDW());
        viewHolder.XMGL_person.setText("回款金额:"+list.get(position).getHK_Money());
        viewHolder.JSDW_LXRpersonTel.setText(list.get(position).getHK_Time());
        // Only the exact string "true" shows the checked icon; any other value shows the unchecked
        // one. Both branches set the image, so a recycled row never keeps the old icon.
        if (list.get(position).getCheck().equals("true")){
            viewHolder.XZXM_ck.setImageResource(R.drawable.check);
        }else {
            viewHolder.XZXM_ck.setImageResource(R.drawable.check_no);
        }

        return convertView;
    }
    private class ViewHolder {
        private TextView XMGL_ProjectNAME, XMGL_person, JSDW_LXRpersonTel;
        private ImageView XZXM_ck;
    }

    /**
     * Changes only the width. The view's layout params must be RelativeLayout.LayoutParams,
     * meaning its parent is a RelativeLayout, or the cast throws ClassCastException.
     */
    private void setWidth(RelativeLayout view, int width) {
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    /**
     * Same as setWidth, but the params are cast to LinearLayout.LayoutParams, so the view's parent
     * must be a LinearLayout.
     */
    private void setWidth1(RelativeLayout view, int width){
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

}
