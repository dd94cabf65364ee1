/*
 * Shows a list of Photo entries for the certificate upload screen, each row a file name with a
 * delete button. getView binds each row from the list. The delete button is visible only when info
 * is non-null, its getBtnEdit() is "1", edit is "编辑" and bs is not "0". Rows whose op type is "删除"
 * collapse to GONE instead of leaving the list. A tap on the delete button calls the
 * SC_PhotoControl callback's onShowDialog and then getPosition with that row's index.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.Photo;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 证书管理中的上传照片适配器
 * 管理上次证书中的图片
 */

public class ZhengShuFileAdapter extends BaseAdapter {

    private Context context;

    private  List<Photo> list;
    private  SC_PhotoControl dialogControl;
    private Information info;
    /**
     * Compared with "0" in getView, where "0" keeps the delete button hidden even when editing is
     * allowed.
     */
    private String bs;
    private String edit;  //判断是否是编辑详情页的dialog
    /**
     * Callback the hosting screen implements; MyListen calls onShowDialog before getPosition on
     * each tap.
     */
    public interface  SC_PhotoControl
    {
        public void onShowDialog(); //弹出一个dialog
        public void getPosition(View view,int position); //获取点击部分的Id和position
    }

    public ZhengShuFileAdapter(Context context, List<Photo> list, SC_PhotoControl  dialogControl, Information info,String bs,String edit)
    {
        this.context=context;
        this.list=list;
        this.dialogControl=dialogControl;
        this.info=info;
        this.bs=bs;
        this.edit=edit;
    }

    /**
     * Replaces the data and the bs flag together, so the redraw from notifyDataSetChanged
     * recomputes the delete button for every row.
     */
    public  void  updateListView(List<Photo> list,String bs)
    {
        this.list=list;
        this.bs=bs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count follows whichever list was set last, by the constructor or updateListView.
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
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuxinxicaijitupian_layout, null);
            holder.photo_iv = (TextView) convertView.findViewById(R.id.xq_iv);
            holder.SC_photo=(TextView)convertView.findViewById(R.id.SC_photo);
            holder.JTCY_RL=(RelativeLayout)convertView.findViewById(R.id.xx_RLL);
            holder.JTCY_HX=(TextView)convertView.findViewById(R.id.xx_HX);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every visibility below is set in both branches, because a recycled convertView keeps
        // whatever the previous row left on it.
        holder.photo_iv.setText(list.get(position).getFileName());
        if(info!=null)
        {
            // equals is called on the getBtnEdit() value and on edit, so both must be non-null
            // once info is present.
            if(info.getBtnEdit().equals("1") && edit.equals("编辑"))
            {
                if(bs.equals("0"))
                {
                    holder.SC_photo.setVisibility(View.INVISIBLE);

                }
                else
                {
                    holder.SC_photo.setVisibility(View.VISIBLE);
                }
            }else {
                holder.SC_photo.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.SC_photo.setVisibility(View.INVISIBLE);
        }


        //删除入口判断
        if(list.get(position).getOp_type().equals("删除"))
        {
            // Hiding the layout and the divider leaves the entry in the list, so row positions
            // still match list indices for the callback.
            holder.JTCY_RL.setVisibility(View.GONE);
            holder.JTCY_HX.setVisibility(View.GONE);
        }
        else
        {
            holder.JTCY_RL.setVisibility(View.VISIBLE);
            holder.JTCY_HX.setVisibility(View.VISIBLE);
        }

        // A new listener per bind captures this row's position, so a recycled view reports its
        // current row and not the one it was created for.
        holder.SC_photo.setOnClickListener(new MyListen(position));


        return convertView;
    }



    /**
     * 给删除图案添加监听
     */
    private class  MyListen  implements View.OnClickListener
    {
        int  position;

        public MyListen(int position)
        {
            this.position=position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v,position);

        }
    }


    private static class ViewHolder {
        private TextView photo_iv;//图片
        private TextView SC_photo;  //删除图片的按钮
        private RelativeLayout JTCY_RL;
        private TextView  JTCY_HX;
    }
}
