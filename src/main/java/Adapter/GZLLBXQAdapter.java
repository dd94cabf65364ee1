/*
 * Lists the attached files of a detail screen. Each row shows a file name, an optional description
 * and, when allowed, a delete button. The button reports to the FileShowAdapter.SC_PhotoControl
 * passed in: first it asks that control to show its dialog, then it hands over the tapped view and
 * the position. The Information object decides whether editing is allowed, and updateListView
 * replaces the Photo list.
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

/**
 * 工作量详情的附件: 文件名和说明. 传入 dialogControl 时显示删除按钮(info 为空或 BtnEdit 为 "1")
 */
public class GZLLBXQAdapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;
    private FileShowAdapter.SC_PhotoControl dialogControl;
    private Information info;

    public GZLLBXQAdapter(Context context, List<Photo> list, FileShowAdapter.SC_PhotoControl dialogControl, Information info) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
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
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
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
        holder.pos_iv.setText(GongGongLei.getData(list.get(position).getFileName()));
        // With a control but a null info, deletion is offered. With an info whose BtnEdit is "0",
        // or with no control at all, the button is hidden.
        if (dialogControl != null && (info == null || "1".equals(info.getBtnEdit()))) {
            holder.SC_photo.setVisibility(View.VISIBLE);
            holder.SC_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onShowDialog runs before getPosition, so the handler gets the position after
                    // its dialog has been asked to open.
                    dialogControl.onShowDialog();
                    dialogControl.getPosition(v, position);
                }
            });
        } else {
            holder.SC_photo.setVisibility(View.GONE);
        }
        String content = GongGongLei.getData(list.get(position).getIv_description());
        // Visibility is set in both branches because a recycled row may still show or hide the
        // previous file's description.
        if (content.equals("")) {
            holder.filecontent.setVisibility(View.GONE);
        } else {
            holder.filecontent.setVisibility(View.VISIBLE);
            holder.filecontent.setText(content);
        }
        return convertView;
    }

    /**
     * Holds the three text views of a row so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        private TextView pos_iv, SC_photo, filecontent;
    }
}
