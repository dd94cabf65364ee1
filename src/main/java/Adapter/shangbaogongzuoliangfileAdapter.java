/*
 * Lists attached photos. Each row loads its image from the photo's file URL with Glide, shows a
 * description when there is one, and has a delete icon. Visibility of the delete icon depends on
 * the from tag and on the Information record passed at construction. Tapping the icon first calls
 * SC_PhotoControl to show a dialog, then reports which row was tapped.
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

public class shangbaogongzuoliangfileAdapter extends BaseAdapter {
    private Information info;
    String from;
    private Context context;
    private List<Photo> list;
    /**
     * Must not be null, because MyListen calls it on every tap without checking.
     */
    private SC_PhotoControl dialogControl;

    public shangbaogongzuoliangfileAdapter(Context context, List<Photo> list, SC_PhotoControl dialogControl, Information GZLLB, String from) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        info = GZLLB;
        this.from = from;
    }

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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        String strContent = "";
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.zuanjilistviewitem1_layout, null);

            holder.pos_iv = (ImageView) convertView.findViewById(R.id.zjDetails_iv);

            holder.SC_photo = (ImageView) convertView.findViewById(R.id.zjDetails_sc);

            holder.filecontent = (TextView) convertView.findViewById(R.id.zjDetails_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Decision table: from equal to "jhrw" hides the icon; otherwise a null info shows it, and
        // an info whose btnEdit is "1" shows it while any other value hides it. A null from falls
        // through to the info checks.
        if (from != null && from.equals("jhrw")) {
            holder.SC_photo.setVisibility(View.GONE);
        } else {
            if (info != null) {
                // getBtnEdit must not be null here because equals is called on it.
                if (info.getBtnEdit().equals("1")) { //可以删除附件
                    holder.SC_photo.setVisibility(View.VISIBLE);
                } else {
                    holder.SC_photo.setVisibility(View.GONE);
                }
            } else {
                holder.SC_photo.setVisibility(View.VISIBLE);
            }

        }

        // Glide loads the image asynchronously into pos_iv. On a recycled view, starting a new
        // load for the same ImageView replaces the earlier request.
        Glide.with(context).load(list.get(position).getFileUrl()).into(holder.pos_iv);
        // A new listener is made on every bind so the reported position matches the row this view
        // shows now.
        holder.SC_photo.setOnClickListener(new MyListen(position));
        // When getData returns an empty string, the description view is hidden so the row does not
        // keep a blank gap. Otherwise the text is shown.
        strContent = GongGongLei.getData(list.get(position).getIv_description());
        if (strContent.equals("")) {
            holder.filecontent.setVisibility(View.GONE);
        } else {
            holder.filecontent.setVisibility(View.VISIBLE);
            holder.filecontent.setText(strContent);
        }
        return convertView;
    }

    /**
     * Implemented by the caller. A delete tap calls onShowDialog and then getPosition with the
     * tapped view and the row index.
     */
    public interface SC_PhotoControl {
        void onShowDialog();

        void getPosition(View v, int id);
    }

    private class MyListen implements View.OnClickListener {
        /**
         * Fixed when the listener is created for one bind of a row.
         */
        int position = 0;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The dialog is requested before the position is delivered, so the implementer
            // receives these two calls in that order.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

    private class ViewHolder {
        private ImageView pos_iv;
        private ImageView SC_photo;
        private TextView filecontent;
    }
}
