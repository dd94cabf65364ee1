/*
 * Shows Photo attachments as thumbnails. When GongGongLei.ImageUrl accepts an item's file URL,
 * Glide loads that URL into the row's image. Otherwise Glide shows the bundled wenjiansuoluetu
 * icon, and the file name appears below it. The JLDetails_sc image is hidden on every bind. Each
 * bind logs the item's file name and type, plus the URL for accepted image URLs.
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

public class BaoFeiFileAdapter extends BaseAdapter {

    private Context context;
    private List<Photo> list;
    private Information info;
    private SC_PhotoControl dialogControl;
    String sb;

    public BaoFeiFileAdapter(Context context, List<Photo> list) {
        this.context = context;
        this.list = list;
        this.info = info;
        this.sb = sb;
    }

    public void updateListView(List<Photo> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // list must be non-null before the ListView asks for rows.
        return list.size();// 返回数组的长度
    }

    @Override
    public Object getItem(int position) {
        // Always null; rows are read directly from list.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Runs on every bind, so the same item is logged again each time its row scrolls back into
        // view.
        Log.e("warn", list.get(position).getFileName() + ":" + list.get(position).getFileType());

        final ViewHolder holder;
        // Only a freshly inflated row needs findViewById; recycled rows reuse the tagged holder.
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
        // Hidden on every bind, so recycled rows never show it either.
        holder.JLDetails_sc.setVisibility(View.GONE);
        // Both branches set the image and the name label's visibility, so a recycled row cannot
        // keep the previous item's thumbnail or name.
        if (GongGongLei.ImageUrl(list.get(position).getFileUrl())) {
            Log.e("warn", list.get(position).getFileUrl() + "list.get(position).getFileUrl()");
            // Glide loads asynchronously, and a new load into the same ImageView replaces any
            // earlier request still running for that recycled view.
            Glide.with(context).load(list.get(position).getFileUrl()).into(holder.JLDetails_iv);
            holder.JLDetails_tv.setVisibility(View.GONE);
        } else {
            // The bundled icon also goes through Glide, which also replaces any URL load still
            // pending for this reused view.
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
     * Click handler that keeps the row position given when it is built and reports it through
     * dialogControl.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // onShowDialog is called before getPosition, so the host gets the clicked view and row
            // only after the dialog request.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

    /**
     * Callback pair for MyListen: first a request to show a dialog, then the clicked view and the
     * row position.
     */
    public interface SC_PhotoControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

}
