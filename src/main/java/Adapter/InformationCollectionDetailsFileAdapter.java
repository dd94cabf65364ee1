/*
 * Lists the Photo attachments of an information-collection entry in a ListView.
 * GongGongLei.ImageUrl decides whether a row shows the picture loaded by Glide from its file URL
 * or a generic file icon with the file name as caption. A delete icon shows only when info is
 * non-null, its MenuID equals the R.string.xx_GJxxcj text and its BtnEdit is "1". Tapping that
 * icon calls onShowDialog and then getPosition, with the tapped view and row index, on the
 * SC_PhotoControl given at construction.
 */
package Adapter;

import android.content.Context;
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

public class InformationCollectionDetailsFileAdapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;
    private SC_PhotoControl dialogControl;
    private Information info;

    /**
     * GZLLB may be null; getView then hides every delete icon.
     */
    public InformationCollectionDetailsFileAdapter(Context context, List<Photo> list, SC_PhotoControl dialogControl, Information GZLLB) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        info = GZLLB;
    }

    /**
     * Stores the new list reference and has the ListView redo every row.
     */
    public void updateListView(List<Photo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // null and 0 for every position; getView reads list by index instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gongzuoliangxiangqingadapternew_layout, null);
            holder.gzlxq_iv = (ImageView) convertView.findViewById(R.id.gzlxq_iv);
            holder.gzlxq_sc = (ImageView) convertView.findViewById(R.id.gzlxq_sc);
            holder.title_img = (TextView) convertView.findViewById(R.id.title_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the visibility of title_img, so a reused row never keeps a caption it
        // showed for a file.
        if (GongGongLei.ImageUrl(list.get(position).getFileUrl())) {
            Glide.with(context)
                    .load(list.get(position).getFileUrl())
                    .into(holder.gzlxq_iv);
            holder.title_img.setVisibility(View.GONE);
        } else {
            Glide.with(context)
                    .load(R.mipmap.wenjiansuoluetu)
                    .into(holder.gzlxq_iv);
            holder.title_img.setVisibility(View.VISIBLE);
            holder.title_img.setText(list.get(position).getFileName());
        }

        // The null check comes first, so a null info goes straight to the hidden branch before
        // getMenuID is called. Hiding in the else branch clears a reused row that had the icon.
        if (info != null && info.getMenuID().equals(context.getString(R.string.xx_GJxxcj)) && info.getBtnEdit().equals("1")) {
            holder.gzlxq_sc.setVisibility(View.VISIBLE);
            // A new listener on each bind ties the click to the position this row now shows.
            holder.gzlxq_sc.setOnClickListener(new MyListen(position));
        } else {
            holder.gzlxq_sc.setVisibility(View.GONE);
        }
        return convertView;
    }

    public interface SC_PhotoControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

    private class ViewHolder {
        private ImageView gzlxq_iv;
        private ImageView gzlxq_sc;
        private TextView title_img;

    }

    /**
     * Captures the row index so the callback reports which attachment's delete icon was tapped.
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
