/*
 * Lists Photo attachments like FileShowAdapter but adds one extra trailing row that holds only an
 * add control. Data rows show name, delete control, separator and optional description. The add
 * row hides all of those and shows add_iv_. Every tap reaches the host through SC_PhotoControl,
 * onShowDialog then getPosition. The add control reports the sentinel position -123456 instead of
 * an index, so the host must check for it before indexing the list.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.Photo;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class FileShowAdapter1 extends BaseAdapter {
    private Context context; //运行上下文
    private List<Photo> list;
    private SC_PhotoControl dialogControl;
    private Information info;

    /**
     * info is stored here but never read by this adapter; the delete control is shown on every
     * data row.
     */
    public FileShowAdapter1(Context context, List<Photo> list, SC_PhotoControl dialogControl,Information GZLLB) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info=GZLLB;
    }

    public void updateListView(List<Photo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface SC_PhotoControl { //对话框接口
        void onShowDialog();
        void getPosition(View v, int position);
    }
    @Override
    public int getCount() {
        //最后一行是添加按钮
        return list.size()+1;
    }

    /**
     * This returns null for every position, including the extra add row, so callers cannot get
     * records through it.
     */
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tupian1_layout, null);
            holder.pos_iv = (TextView) convertView.findViewById(R.id.pos_iv1);
            holder.SC_photo = (TextView) convertView.findViewById(R.id.SC_photo2);
            holder.add_iv_ = (TextView) convertView.findViewById(R.id.add_iv_1);
            holder.TUPIan_hx = (TextView) convertView.findViewById(R.id.TUPIan_hx1);
            holder.filecontent = (TextView) convertView.findViewById(R.id.filecontent1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

       // The row at index list.size() is the extra add row. With an empty list getCount is 1, so
       // only this row appears.
       if (position==list.size()){
           holder.add_iv_.setVisibility(View.VISIBLE);
           holder.pos_iv.setVisibility(View.GONE);
           holder.SC_photo.setVisibility(View.GONE);
           holder.TUPIan_hx.setVisibility(View.GONE);
           holder.filecontent.setVisibility(View.GONE);
       }else{
           // Every view's visibility is set in both branches because a recycled view may have been
           // the add row or a data row before.
           holder.add_iv_.setVisibility(View.GONE);
           holder.pos_iv.setVisibility(View.VISIBLE);
           holder.SC_photo.setVisibility(View.VISIBLE);
           holder.TUPIan_hx.setVisibility(View.VISIBLE);
           holder.pos_iv.setText(GongGongLei.getData(list.get(position).getFileName()));
           String content=GongGongLei.getData(list.get(position).getIv_description());
           // An empty description hides the text so the row closes up.
           if (content.equals("")){
               holder.filecontent.setVisibility(View.GONE);
           }else{
               holder.filecontent.setVisibility(View.VISIBLE);
               holder.filecontent.setText(content);
           }
           // Only data rows get a delete listener with their real index.
           holder.SC_photo.setOnClickListener(new MyListen(position));
       }
        //-123456 表示点击了添加按钮
        holder.add_iv_.setOnClickListener(new MyListen(-123456));
        return convertView;
    }

    private class ViewHolder {
        private TextView pos_iv;
        private TextView SC_photo;
        private TextView add_iv_;
        private TextView filecontent;
        private TextView TUPIan_hx;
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
