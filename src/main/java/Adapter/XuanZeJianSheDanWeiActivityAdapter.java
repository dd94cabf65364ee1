/*
 * Shows ListBean records as unit names with a check image, using a layout that also holds contact
 * person and phone fields. Those two fields are hidden on every bind, so only the name and the
 * check state appear. updateListView replaces the backing list and redraws. Two helpers set a
 * RelativeLayout's width through its current layout params, each assuming a different parent type.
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

public class XuanZeJianSheDanWeiActivityAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public XuanZeJianSheDanWeiActivityAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;

    }

    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.waiweidanweidaapter_layout, null);
            viewHolder.XMGL_ProjectNAME = (TextView) convertView.findViewById(R.id.JSDW_ProjectNAME);
            viewHolder.XMGL_person = (TextView) convertView.findViewById(R.id.JSDW_LXRperson);
            viewHolder.JSDW_LXRpersonTel = (TextView) convertView.findViewById(R.id.JSDW_LXRpersonTel);
            viewHolder.XZXM_ck= (ImageView) convertView.findViewById(R.id.JSDW_ck);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The first text view is filled from getDanWeiName, not from a project name.
        viewHolder.XMGL_ProjectNAME.setText(list.get(position).getDanWeiName());
        // GONE rather than INVISIBLE, so the hidden fields take no space and the name is the row's
        // only text.
        viewHolder.XMGL_person.setVisibility(View.GONE);
        viewHolder.JSDW_LXRpersonTel.setVisibility(View.GONE);
        // Only the exact string "true" shows the checked image.
        if (list.get(position).getCheck().equals("true")) {
            viewHolder.XZXM_ck.setImageResource(R.drawable.check);
        } else {
            viewHolder.XZXM_ck.setImageResource(R.drawable.check_no);
        }
        return convertView;
    }

    /**
     * The cast requires the view's parent to be a RelativeLayout; params from any other parent
     * raise a ClassCastException. The width is in pixels or a LayoutParams constant such as
     * MATCH_PARENT.
     */
    private void setWidth(RelativeLayout view, int width) {
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    /**
     * Same as setWidth, but the params type comes from the parent, so this one needs the view to
     * sit inside a LinearLayout.
     */
    private void setWidth1(RelativeLayout view, int width) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    private class ViewHolder {
        private TextView XMGL_ProjectNAME,XMGL_person,JSDW_LXRpersonTel;
        private ImageView XZXM_ck;

    }
}
