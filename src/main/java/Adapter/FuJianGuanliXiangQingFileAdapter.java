/*
 * Binds a list of Photo attachments to rows, and each row shows one of two things: a Glide-loaded
 * picture from the file URL, or a generic file thumbnail with the file name. A delete icon
 * (JLDetails_sc) is shown only when info.getBtnDel() is "1". Clicking that icon calls the
 * SC_PhotoControl callback, first onShowDialog and then getPosition with the clicked view and row
 * position. updateListView swaps the backing list and redraws.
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

public class FuJianGuanliXiangQingFileAdapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;
    private SC_PhotoControl dialogControl;
    private Information info;
    String sb;

    public FuJianGuanliXiangQingFileAdapter(Context context, List<Photo> list, SC_PhotoControl dialogControl, Information info, String sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.sb = sb;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that same list show up after
     * the next notifyDataSetChanged.
     */
    public void updateListView(List<Photo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null here, or the adapter fails as soon as the view asks for its
        // size.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are addressed only by position, so callers read the Photo from their own list
        // rather than through getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hvh;
        Log.e("warn", list.get(position).getFileName() + ":" + list.get(position).getFileType());
        // A recycled row reuses its cached ViewHolder, so every branch below must set visibility
        // and content again or the previous row's state would remain.
        if (convertView == null) {
            hvh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fujianguanlixiangqingfileadapter_layout, null);
            hvh.JLDetails_iv = ((ImageView) convertView.findViewById(R.id.JLDetails_iv));
            hvh.JLDetails_sc = ((ImageView) convertView.findViewById(R.id.JLDetails_sc));
            hvh.zi_filestyle = ((TextView) convertView.findViewById(R.id.zjDetails_tv));
            hvh.JLDetails_tv = ((TextView) convertView.findViewById(R.id.JLDetails_tv));
            convertView.setTag(hvh);
        } else {
            hvh = (ViewHolder) convertView.getTag();
        }
        //设置按钮显示隐藏
        if (info.getBtnDel().equals("1")) {
            hvh.JLDetails_sc.setVisibility(View.VISIBLE);
            // A fresh listener is attached on every bind so that a recycled icon reports the
            // current row's position, not the one it was first created for.
            hvh.JLDetails_sc.setOnClickListener(new MyListen(position));
        } else {
            hvh.JLDetails_sc.setVisibility(View.GONE);
        }

        // The choice between real preview and placeholder depends entirely on GongGongLei.ImageUrl
        // accepting the URL.
        if (GongGongLei.ImageUrl(list.get(position).getFileUrl())) {
            Log.e("warn", list.get(position).getFileUrl() + "list.get(position).getFileUrl()");
            Glide.with(context).load(list.get(position).getFileUrl()).into(hvh.JLDetails_iv);
            hvh.JLDetails_tv.setVisibility(View.GONE);

        } else {
            // For non-image files, the fixed thumbnail drawable is loaded and the file name text
            // is shown instead of being hidden.
            Glide.with(context).load(R.mipmap.wenjiansuoluetu).into(hvh.JLDetails_iv);
            hvh.JLDetails_tv.setVisibility(View.VISIBLE);
            hvh.JLDetails_tv.setText(list.get(position).getFileName());
        }


        return convertView;
    }

    public interface SC_PhotoControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

    /**
     * Captures the row position at bind time; onClick always runs onShowDialog before getPosition,
     * so the receiver sees the dialog request first.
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

    private class ViewHolder {
        ImageView JLDetails_iv, JLDetails_sc;
        TextView zi_filestyle, JLDetails_tv;
    }
}
