/*
 * Binds a list of Photo attachments to ListView rows, showing each one either as a picture loaded
 * by Glide from its file URL or, when GongGongLei.ImageUrl rejects that URL, as a generic file
 * icon with the file name under it. Each row can also show a delete icon, depending on the edit
 * flag and menu ID of the Information passed in. A tap on that icon goes back to the caller
 * through SC_PhotoControl: onShowDialog first, then getPosition with the tapped view and the row
 * index. updateListView swaps in a new list and redraws.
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

public class HuiKuanXinXiLuRuLieBiaoDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;
    private SC_PhotoControl dialogControl;
    private Information info;
    String sb;

    public HuiKuanXinXiLuRuLieBiaoDetailsAdapter(Context context, List<Photo> list, SC_PhotoControl dialogControl, Information info, String sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.sb = sb;
    }

    /**
     * Keeps the passed list itself rather than a copy, then makes the ListView call getView again
     * for its rows.
     */
    public void updateListView(List<Photo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is the current list's size, so list must be non-null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId give null and 0 for every position; getView reads list by index
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Logs each row's file name and type at error level on every bind.
        Log.e("warn", list.get(position).getFileName() + ":" + list.get(position).getFileType());
        // convertView is null only when no old row is available to reuse; a reused row carries its
        // ViewHolder in the tag, so the findViewById lookups run once per inflated row.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the row root's layout params are not resolved
            // against the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.fujianguanlixiangqingfileadapter_layout, null);
            holder.JLDetails_iv = (ImageView) convertView.findViewById(R.id.JLDetails_iv);
            holder.JLDetails_sc = (ImageView) convertView.findViewById(R.id.JLDetails_sc);
            holder.zi_filestyle = (TextView) convertView.findViewById(R.id.zjDetails_tv);
            holder.JLDetails_tv = (TextView) convertView.findViewById(R.id.JLDetails_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The delete icon appears only when BtnEdit is "1" and the menu ID matches
        // velverio_回款信息录入. info must be non-null. Both branches set visibility, because a recycled
        // row may still carry the previous row's state.
        if (info.getBtnEdit().equals("1") && info.getMenuID().equals(context.getString(R.string.velverio_回款信息录入))) {
            holder.JLDetails_sc.setVisibility(View.VISIBLE);
            // A new MyListen is attached on each bind so the click reports this row's position,
            // not the position the reused view showed before.
            holder.JLDetails_sc.setOnClickListener(new HuiKuanXinXiLuRuLieBiaoDetailsAdapter.MyListen(position));
        } else {
            holder.JLDetails_sc.setVisibility(View.GONE);
        }
        // Both branches set the visibility of JLDetails_tv, so a reused row never keeps a file
        // name shown for an earlier non-image entry.
        if (GongGongLei.ImageUrl(list.get(position).getFileUrl())) {
            Log.e("warn", list.get(position).getFileUrl() + "list.get(position).getFileUrl()");
            Glide.with(context)
                    .load(list.get(position).getFileUrl())
                    .into(holder.JLDetails_iv);
            holder.JLDetails_tv.setVisibility(View.GONE);
        } else {
            Glide.with(context)
                    .load(R.mipmap.wenjiansuoluetu)
                    .into(holder.JLDetails_iv);
            holder.JLDetails_tv.setVisibility(View.VISIBLE);
            holder.JLDetails_tv.setText(list.get(position).getFileName());
        }
        return convertView;
    }

    /**
     * Implemented by the adapter's owner; MyListen calls onShowDialog and then getPosition when a
     * delete icon is tapped.
     */
    public interface SC_PhotoControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

    /**
     * Holds the child views of one row and is stored as that row's tag.
     */
    private class ViewHolder {
        private ImageView JLDetails_iv;
        private ImageView JLDetails_sc;
        private TextView zi_filestyle;
        private TextView JLDetails_tv;
    }


    /**
     * Captures the row index at bind time so the click reports it together with the clicked view.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

}
