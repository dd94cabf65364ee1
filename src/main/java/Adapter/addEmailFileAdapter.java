/*
 * Lists the attachments of an email being written. Each row shows the last path segment of the
 * Photo's file URL, taken with java.io.File.getName, so "/sdcard/a/b.pdf" shows as "b.pdf". The
 * delete button passes its view and row index to the SC_PhotoControl given at construction. The
 * adapter itself removes nothing, so the callback's owner changes the list and calls
 * updateListView.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Photo;

import com.belrivia.wyp.oa.R;

import java.io.File;
import java.util.List;

/**
 * 写邮件时的附件列表：每行显示附件文件名和删除按钮，删除按钮把所在行交给 SC_PhotoControl。
 */
public class addEmailFileAdapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;
    private SC_PhotoControl control;

    public addEmailFileAdapter(Context context, List<Photo> list, SC_PhotoControl control) {
        this.context = context;
        this.list = list;
        this.control = control;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.addemailfileadapter_layout, null);
        }
        ((TextView) convertView.findViewById(R.id.addEmail_fileName)).setText(new File(list.get(position).getFileUrl()).getName());
        // A fresh listener is set on every bind, so a recycled row reports its current position
        // and not the one it was first inflated for.
        convertView.findViewById(R.id.addEmail_fileDel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                control.getPosition(v, position);
            }
        });
        return convertView;
    }

    /**
     * 删除附件的回调
     */
    public interface SC_PhotoControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }
}
