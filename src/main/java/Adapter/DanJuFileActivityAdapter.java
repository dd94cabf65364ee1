/*
 * Shows a list of Photo entries as rows that each hold an image. When GongGongLei.ImageUrl returns
 * true for an entry's file URL, Glide loads the image from that URL; otherwise a fixed
 * file-thumbnail drawable is shown. Rows are reused through a ViewHolder kept in the view tag, and
 * two child views of each row are hidden on every bind. A click listener class forwards a row
 * click and its position to the dialogControl callback.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.Photo;

import com.bumptech.glide.Glide;
import com.belrivia.wyp.oa.R;

import java.util.List;

public class DanJuFileActivityAdapter extends BaseAdapter
{
    private Context context;
    private List<Photo> list;
    private Information info;

    private ZuanJiManagerDetailsAdapter.SC_PhotoControl dialogControl;

    public DanJuFileActivityAdapter(Context context, List<Photo> list)
    {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<Photo> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Reads the entry at position, so each element of the list must be non-null.
        Log.e("warn", list.get(position).getFileName() + ":" + list.get(position).getFileType());
        final ViewHolder holder;
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.zuanjilistviewitem1_layout, null);
            holder.pos_iv = (ImageView) convertView.findViewById(R.id.zjDetails_iv);
            holder.SC_photo = (ImageView) convertView.findViewById(R.id.zjDetails_sc);
            holder.zi_filestyle = (TextView) convertView.findViewById(R.id.zjDetails_tv);
            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Hidden on every bind, whether the row was just inflated or recycled.
        holder.SC_photo.setVisibility(View.GONE);
        holder.zi_filestyle.setVisibility(View.GONE);
        Log.e("warn", list.get(position).getFileUrl() + "FileUrl");
        if (GongGongLei.ImageUrl(list.get(position).getFileUrl()))
        {
            Glide.with(context).load(list.get(position).getFileUrl()).into(holder.pos_iv);
        } else
        {
            // The else branch replaces any image still shown from the row this view was last used
            // for.
            holder.pos_iv.setImageResource(R.mipmap.wenjiansuoluetu);
        }
        return convertView;
    }

    private class ViewHolder
    {
        private ImageView pos_iv, SC_photo;
        private TextView zi_filestyle, TUPIan_hx;
    }

    /**
     * Callback pair for a row action: onShowDialog shows a dialog, and getPosition reports which
     * view and row were clicked.
     */
    public interface SC_PhotoControl
    {
        //显示
        void onShowDialog();

        //获取
        void getPosition(View view, int pos);
    }

    /**
     * Holds the row position fixed when the listener is created. On click it calls onShowDialog
     * first, then getPosition with the clicked view and that position.
     */
    private class MyListen implements View.OnClickListener
    {
        int position;

        public MyListen(int position)
        {
            this.position = position;
        }

        @Override
        public void onClick(View v)
        {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }
}
