/*
 * Shows one row per certificate with its name, issue date, end date and remark, and below them a
 * nested ExpandListView of the certificate's attachments. getView binds the text fields and then
 * calls fileInit. When there are no files, fileInit hides the attachment list and its label;
 * otherwise it gives the nested list a RegistrationCardFileAdapter and a click listener. Tapping
 * an attachment opens CommonUtils.imageBrower with that file's URL.
 */
package Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;
import bean.Photo;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

import utils.CommonUtils;
import utils.ExpandListView;

public class OtherCertificationAdapter extends BaseAdapter {
    private List<ListBean> list;
    private Context context;

    public OtherCertificationAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
    }

    /**
     * 改变ListView数据使用
     *
     * @param list
     */
    public void updateListView(List<ListBean> list) {
        // Replaces the rows by reference and redraws; each row's nested attachment list is rebuilt
        // when that row is bound again.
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
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.registrationcardadapter_layout, null);

            holder.RegistrationCard_ZSType = (TextView) convertView.findViewById(R.id.RegistrationCard_ZSType);
            holder.RegistrationCard_ZSTime = (TextView) convertView.findViewById(R.id.RegistrationCard_ZSTime);
            holder.RegistrationCard_EndTime = (TextView) convertView.findViewById(R.id.RegistrationCard_EndTime);
            holder.RegistrationCard_ZSBZ = (TextView) convertView.findViewById(R.id.RegistrationCard_ZSBZ);
            holder.RegistrationCard_MGridView = (ExpandListView) convertView.findViewById(R.id.RegistrationCard_MGridView);
            holder.RegistrationCard_fujian0 = (TextView) convertView.findViewById(R.id.RegistrationCard_fujian0);
            convertView.setTag(holder);
        } else {
            holder = (OtherCertificationAdapter.ViewHolder) convertView.getTag();
        }

        holder.RegistrationCard_ZSType.setText(list.get(position).getCerName());
        holder.RegistrationCard_ZSTime.setText(list.get(position).getCerGetDate());
        holder.RegistrationCard_ZSBZ.setText(list.get(position).getBeiZhu());
        holder.RegistrationCard_EndTime.setText(list.get(position).getCerEndDate());
        // Called on every bind, so a recycled row drops the previous row's attachments and shows
        // its own.
        fileInit(position, holder.RegistrationCard_MGridView, holder.RegistrationCard_fujian0);

        return convertView;
    }

    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    private void fileInit(int position, ExpandListView listview, TextView tv) {
        // The row's file list must be non-null; an empty list hides both the nested list and the
        // fujian0 label.
        List<Photo> list = this.list.get(position).getList_File();
        if (list.size() == 0) {
            listview.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        } else {
            listview.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            RegistrationCardFileAdapter urlAdapter = null;
            // urlAdapter is a fresh local set to null just above, so each bind builds a new
            // RegistrationCardFileAdapter and listener for this row's files.
            if (urlAdapter == null) {
                urlAdapter = new RegistrationCardFileAdapter(context, list);
                listview.setAdapter(urlAdapter);
                listview.setOnItemClickListener(new gridviewListener(list));
            } else {
                urlAdapter.updateListView(list);
            }
        }
    }

    private class gridviewListener implements AdapterView.OnItemClickListener {
        /**
         * Holds the file list of the row it was built for, so click positions map to that row's
         * attachments.
         */
        List<Photo> list_;

        public gridviewListener(List<Photo> list) {
            this.list_ = list;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Only the tapped file's URL is passed to the image browser, not the whole attachment
            // list.
            ArrayList<String> list_ = new ArrayList<>();
            list_.add(this.list_.get(position).getFileUrl());
            CommonUtils.imageBrower(context, list_, 1);

        }
    }

    /**
     * Caches the row's child views so lookups happen only when a view is inflated.
     */
    private class ViewHolder {
        private TextView RegistrationCard_ZSType;
        private TextView RegistrationCard_ZSTime;
        private TextView RegistrationCard_EndTime;
        private TextView RegistrationCard_ZSBZ;
        private ExpandListView RegistrationCard_MGridView;
        private TextView RegistrationCard_fujian0;
        private TextView FGX;
    }

}
