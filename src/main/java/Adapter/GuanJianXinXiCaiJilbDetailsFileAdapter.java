/*
 * Shows a record's attachments as thumbnails. A file URL that GongGongLei.ImageUrl accepts is
 * loaded with Glide; any other file gets a generic file icon plus its file name. The gzlxq_sc icon
 * is shown only when the Information passed in matches the key-point collection menu and allows
 * editing. Tapping that icon calls the SC_PhotoControl callback, first onShowDialog and then
 * getPosition with the view and row index.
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

/**
 * 关键信息详情附件
 */
public class GuanJianXinXiCaiJilbDetailsFileAdapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;
    private SC_PhotoControl dialogControl;
    private Information info;

    /**
     * Implemented by the hosting screen. On each tap, onShowDialog is called before getPosition.
     */
    public interface SC_PhotoControl {
        void onShowDialog();

        void getPosition(View v, int position);

    }

    /**
     * info may be null; getView then hides the gzlxq_sc icon on every row.
     */
    public GuanJianXinXiCaiJilbDetailsFileAdapter(Context context, List<Photo> list, SC_PhotoControl photoControl, Information GZLLB) {
        this.context = context;
        this.list = list;
        this.dialogControl = photoControl;
        this.info = GZLLB;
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
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gongzuoliangxiangqingadapternew_layout, null);
            vh.gzlxq_iv = (ImageView) convertView.findViewById(R.id.gzlxq_iv);
            vh.gzlxq_sc = (ImageView) convertView.findViewById(R.id.gzlxq_sc);
            vh.title_img = (TextView) convertView.findViewById(R.id.title_img);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // When the URL is accepted, the URL itself is loaded as the thumbnail and the file-name
        // label is hidden.
        if (GongGongLei.ImageUrl(list.get(position).getFileUrl())) {//判断是否图片
            Glide.with(context).load(list.get(position).getFileUrl()).into(vh.gzlxq_iv);
            vh.title_img.setVisibility(View.GONE);
        } else {
            // Non-image files show the static thumbnail resource and their file name. The label is
            // made visible again because a recycled row may have hidden it.
            Glide.with(context).load(R.mipmap.wenjiansuoluetu).into(vh.gzlxq_iv);
            vh.gzlxq_iv.setImageResource(R.mipmap.wenjiansuoluetu);
            vh.title_img.setVisibility(View.VISIBLE);
            vh.title_img.setText(list.get(position).getFileName());
        }
        // All three conditions must hold: info is non-null, its menu id equals the rwgl_关键点信息采集
        // string resource, and BtnEdit equals "1". A new listener is attached on each bind, so a
        // recycled row reports the position it now shows.
        if (info != null && info.getMenuID().equals(context.getString(R.string.rwgl_关键点信息采集)) && info.getBtnEdit().equals("1")) {
            vh.gzlxq_sc.setVisibility(View.VISIBLE);
            vh.gzlxq_sc.setOnClickListener(new MyListen(position));
        } else {
            // A view set to GONE takes no taps, so a listener left over from a previous bind
            // cannot fire.
            vh.gzlxq_sc.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView gzlxq_iv, gzlxq_sc;
        private TextView title_img;
    }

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
