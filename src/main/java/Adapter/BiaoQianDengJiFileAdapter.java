/*
 * Shows Photo attachments as thumbnails. Each row has a JLDetails_sc image that is visible and
 * clickable only when info.getBtnEdit() is "1" and sb is 编辑中. A click on it goes through MyListen
 * to the SC_PhotoControl given to the constructor: first onShowDialog, then getPosition with the
 * clicked view and row index. When GongGongLei.ImageUrl accepts an item's URL, Glide loads it.
 * Other files get a generic icon and their name.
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
import bean.ListBean;
import bean.Photo;

import com.bumptech.glide.Glide;
import com.belrivia.wyp.oa.R;

import java.util.List;

public class BiaoQianDengJiFileAdapter extends BaseAdapter {

    private Context context;
    private List<Photo> list;
    private Information info;
    private SC_PhotoControl dialogControl;
    ListBean lb;
    String sb;


    /**
     * All arguments are kept by reference; info and sb are read on every bind, so both must be
     * non-null.
     */
    public BiaoQianDengJiFileAdapter(Context context, List<Photo> list, SC_PhotoControl dialogControl, Information info, String sb) {
        this.context = context;
        this.list = list;
        this.info = info;
        this.dialogControl = dialogControl;
        this.sb = sb;

    }

    /**
     * Replaces the list and redraws; positions later reported through SC_PhotoControl refer to
     * this new list.
     */
    public void updateListView(List<Photo> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return list.size();// 返回数组的长度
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Runs on every bind, so an item is logged again each time its row is redrawn.
        Log.e("warn", list.get(position).getFileName() + ":" + list.get(position).getFileType());

        final ViewHolder holder;
        // Only a freshly inflated row needs its children looked up; recycled rows reuse the tagged
        // holder.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fujianguanlixiangqingfileadapter_layout, null);
            holder.JLDetails_iv = (ImageView) convertView.findViewById(R.id.JLDetails_iv);
            holder.JLDetails_sc = (ImageView) convertView.findViewById(R.id.JLDetails_sc);
            holder.zi_filestyle = (TextView) convertView.findViewById(R.id.zjDetails_tv);
            holder.JLDetails_tv = (TextView) convertView.findViewById(R.id.JLDetails_tv);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        // Both conditions must hold. With btnEdit "1" and sb 编辑中, the image is shown and bound to
        // this row. With btnEdit "0", or any other sb, it is hidden. A null getBtnEdit() throws
        // NullPointerException.
        if (info.getBtnEdit().equals("1") && sb.equals("编辑中")) {
            holder.JLDetails_sc.setVisibility(View.VISIBLE);
            // A new MyListen is attached on every bind, so the captured position follows the row
            // the recycled view now shows.
            holder.JLDetails_sc.setOnClickListener(new MyListen(position));
        } else {
            holder.JLDetails_sc.setVisibility(View.GONE);
        }
        // Both branches set the thumbnail and the name label's visibility, so a recycled row never
        // keeps the previous file's look.
        if (GongGongLei.ImageUrl(list.get(position).getFileUrl())) {
            Glide.with(context).load(list.get(position).getFileUrl()).into(holder.JLDetails_iv);
            holder.JLDetails_tv.setVisibility(View.GONE);
        } else {
            // Loading the bundled icon through Glide also replaces any URL load still pending for
            // this reused view.
            Glide.with(context).load(R.mipmap.wenjiansuoluetu).into(holder.JLDetails_iv);
            holder.JLDetails_tv.setVisibility(View.VISIBLE);
            holder.JLDetails_tv.setText(list.get(position).getFileName());
        }
        return convertView;

    }

    /**
     * listview  组件复用
     */
    private class ViewHolder {
        private TextView zi_filestyle;
        private ImageView JLDetails_iv;
        private ImageView JLDetails_sc;
        private TextView JLDetails_tv;
    }

    /**
     * Holds the row position fixed when the row was bound.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The host is asked to show its dialog before it is told which view and row were
            // clicked.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

    /**
     * Implemented by the host passed to the constructor; MyListen calls onShowDialog first, then
     * getPosition.
     */
    public interface SC_PhotoControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

}
