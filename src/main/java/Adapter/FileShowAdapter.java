/*
 * Lists Photo attachments with their file name, an optional description line and a delete control.
 * Whether the control shows depends on the Information passed in. Taps on the delete control reach
 * the host through SC_PhotoControl, onShowDialog first and then getPosition with the row index.
 * GongGongLei.getData is used on each field before display.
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

public class FileShowAdapter extends BaseAdapter {
    private Context context; //运行上下文
    private List<Photo> list;
    private SC_PhotoControl dialogControl;
    private Information info;

    /**
     * GZLLB is kept as info. When it is null, every row shows the delete control.
     */
    public FileShowAdapter(Context context, List<Photo> list, SC_PhotoControl dialogControl,Information GZLLB) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tupian_layout, null);
            holder.pos_iv = (TextView) convertView.findViewById(R.id.pos_iv);
            holder.SC_photo = (TextView) convertView.findViewById(R.id.SC_photo1);
            holder.filecontent = (TextView) convertView.findViewById(R.id.filecontent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The displayed file name goes through GongGongLei.getData rather than straight from the
        // Photo.
        holder.pos_iv.setText(GongGongLei.getData(list.get(position).getFileName()));

        // With info present, the control follows BtnEdit (not BtnDel) being "1". Without info it
        // is always visible.
        if (info!=null) {
            if (info.getBtnEdit().equals("1")) {
                holder.SC_photo.setVisibility(View.VISIBLE);
            }else{
                holder.SC_photo.setVisibility(View.GONE);
            }
        }else{
            holder.SC_photo.setVisibility(View.VISIBLE);
        }
        // The listener is set even when the control is GONE. It cannot be tapped then, and
        // dialogControl must be non-null whenever it can.
        holder.SC_photo.setOnClickListener(new MyListen(position));
        String content=GongGongLei.getData(list.get(position).getIv_description());
        // An empty description hides the line so the row has no blank gap. Visibility is set in
        // both branches because recycled rows may carry the other state.
        if (content.equals("")){
            holder.filecontent.setVisibility(View.GONE);
        }else{
            holder.filecontent.setVisibility(View.VISIBLE);
            holder.filecontent.setText(content);
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView pos_iv;
        private TextView SC_photo;
        private TextView filecontent;
    }

    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The host opens its dialog before it learns which row was tapped.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }
}
