/*
 * Shows a list of ListBean projects as xiangmuguanliadapter_layout rows, each with the project
 * name, department name and project type behind fixed Chinese labels. The list held is the same
 * object the caller passed in. updateListView swaps it and refreshes the view, and getView reuses
 * recycled rows through a ViewHolder kept in each view's tag.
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

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class XMGLAdapter  extends BaseAdapter {
    private List<ListBean> list;
    private Context context;
    private String qx;
    private int w_screen,h_screen;


    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public XMGLAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuguanliadapter_layout, null);
            viewHolder.XMGL_ProjectNAME = (TextView) convertView.findViewById(R.id.XMGL_ProjectNAME);
            viewHolder.XMGL_person = (TextView) convertView.findViewById(R.id.XMGL_person);
            viewHolder.XMGL_time = (TextView) convertView.findViewById(R.id.XMGL_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each label is concatenated in front of its value, so a null getter result appears as the
        // text null after the label.
        viewHolder.XMGL_ProjectNAME.setText("项目:"+list.get(position).getProjectName());
        viewHolder.XMGL_person.setText("部门:"+list.get(position).getDepartName());
        viewHolder.XMGL_time.setText("项目类型:"+list.get(position).getProjectType());
        return convertView;
    }

    /**
     * getLayoutParams returns the parent's params type, so this cast needs the view to sit inside
     * a RelativeLayout; under any other parent it throws ClassCastException. A view with no params
     * yet returns null.
     */
    private void setWidth(RelativeLayout v, int w) {
        RelativeLayout.LayoutParams linearParams5= (RelativeLayout.LayoutParams) v.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = w;
        v.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    /**
     * Works like setWidth, but for a RelativeLayout placed inside a LinearLayout, whose params are
     * LinearLayout.LayoutParams.
     */
    private void setWidth1(RelativeLayout v, int w) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) v.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = w;
        v.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    private class ViewHolder {
        private TextView XMGL_ProjectNAME;
        private TextView XMGL_person;
        private TextView XMGL_time;
    }
}
